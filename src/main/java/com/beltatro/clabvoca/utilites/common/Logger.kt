/*
 * Companion-object helpers that write to Android logcat under one shared tag, at debug level for
 * plain and success messages and at error level for failures. For a Resource, the helpers log its
 * code together with either its message or its data.
 */
package com.beltatro.clabvoca.utilites.common

import android.util.Log
import com.beltatro.sindy.retrofit.Resource

class Logger {
    companion object{

        fun log(message:String){
            Log.d("MY LOGGER ::::",message)
        }

        fun error(message:String){
            Log.e("MY LOGGER ::::",message)
        }

        fun<T> fetchResourceError(resource: Resource<T>){
            Log.e("MY LOGGER ::::","[ERROR] CODE : ${resource.code} MESSAGE : ${resource.message}")
        }

        /**
         * Only the resource's data is logged after the MESSAGE label; its message field is not
         * printed here.
         */
        fun<T> fetchResourceSuccess(resource:Resource<T>){
            Log.d("MY LOGGER ::::","[SUCCESS] CODE : ${resource.code} MESSAGE : ${resource.data}")
        }

    }
}
