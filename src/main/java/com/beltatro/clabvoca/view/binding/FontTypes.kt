/*
 * Links each font resource to a weight and a numbered font set; only set 1 has a regular weight.
 */
package com.beltatro.clabvoca.view.binding

import com.beltatro.clabvoca.R

enum class FontTypes(val fontRes: Int) {
    REGULAR_1(R.font.noto_regular), MEDIUM_1(R.font.noto_medium), BOLD_1(R.font.noto_bold),
    MEDIUM_2(R.font.binggrae_medium), BOLD_2(R.font.binggrae_bold),
    MEDIUM_3(R.font.nanum_medium), BOLD_3(R.font.nanum_bold)
}
