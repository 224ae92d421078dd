/*
 * Keeps the application context in a companion field from onCreate on, for callers without a
 * Context.
 */
package com.beltatro.clabvoca.utilites.base

import android.app.Application
import android.content.Context

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }

    companion object {
        lateinit var context: Context

        fun getAppContext(): Context = context
    }
}
