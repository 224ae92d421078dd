/*
 * A ViewModel with no fields or methods beyond what ViewModel provides.
 */
package com.beltatro.clabvoca.viewmodel.mypage

import androidx.lifecycle.ViewModel

class FAQViewModel: ViewModel() {

}
