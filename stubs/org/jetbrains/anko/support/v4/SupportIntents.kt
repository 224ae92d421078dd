// Stand-in for anko's support-fragment startActivity<T>(pairs): from an androidx Fragment, starts
// activity T with the pairs as Intent extras (same rules as org.jetbrains.anko.startActivity).
package org.jetbrains.anko.support.v4

import android.app.Activity
import androidx.fragment.app.Fragment
import org.jetbrains.anko.createIntent

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) {
    startActivity(createIntent(requireActivity(), T::class.java, params))
}
