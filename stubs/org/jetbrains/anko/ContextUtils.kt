// Stand-in for anko's runOnUiThread on a Context: runs the block (with the Context as receiver) on
// the main thread, at once when already there, otherwise posted to the main Looper.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper

fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}
