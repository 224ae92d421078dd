/*
 * Turns the outcome of a Retrofit call into a Resource and publishes it through LiveData.
 * enqueueAndSetResponse posts Loading, then enqueues the call, and its callback routes each
 * outcome to one of three converters: a 2xx response with a body, a non-2xx response, or a
 * transport failure. Each converter returns Success or Error. Errors made locally rather than read
 * from the server carry the negative codes declared below. The class is open so that repositories
 * can extend it and share these helpers.
 */
package com.beltatro.clabvoca.utilites.common

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.beltatro.clabvoca.model.ErrorResponseBody
import com.beltatro.sindy.retrofit.Resource
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class RepositoryHelper {

    /**
     * -100 marks a call with no HTTP response at all, and -200 marks a response without a usable
     * body. Both stay apart from real HTTP status codes, which are positive.
     */
    val ON_FAILURE_CODE = -100
    val ON_NOT_SUCCESSFUL_CODE = -200
    val gson = Gson()

    class ErrorDetail(
        val errorCode : String,
        val detail : String
    )

    /**
     * A 2xx response whose body is null, such as a 204, becomes an Error coded -200 rather than a
     * Success.
     */
    fun <T> returnSuccessResource(response: Response<T>?): Resource<T> {
        val data = response?.body()
        return if (data != null) {
            Resource.Success(data,response.code())
        } else {
            val ERROR_CODE = "NO_ERROR_CODE"
            val ERROR_DETAIL = "Response was successful but there is not existing response body."
            Resource.Error(ON_NOT_SUCCESSFUL_CODE,ERROR_CODE, detail = ErrorDetail(ERROR_CODE, ERROR_DETAIL))
        }
    }

    /**
     * Parses the error body as ErrorResponseBody and copies its status code, message and detail
     * into the Error; an empty or non-JSON body gives the Error with no code of its own.
     */
    fun<T> returnNotSuccessfulResource(responseBody: ResponseBody?) : Resource<T>{
        // charStream consumes the OkHttp body, which can be read only once, so a second parse
        // would find nothing.
        val data = responseBody?.let { runCatching { gson.fromJson(it.charStream(), ErrorResponseBody::class.java) }.getOrNull() }
        return if( data != null ) {
            Log.d("A","Data ${data}")
            Resource.Error(data.status_code,data.message,detail = ErrorDetail(data.error_code, data.detail))
        } else{
            val ERROR_CODE = "NO_ERROR_CODE"
            Resource.Error(ON_NOT_SUCCESSFUL_CODE,ERROR_CODE)
        }
    }

    /**
     * Handles the transport-level failure case. The detail text joins the throwable's stack trace,
     * its localized message and the request body's text.
     */
    fun<T> returnFailureResource(call: Call<T>, t: Throwable) : Resource<T> {
        t.printStackTrace()
        val ERROR_CODE = "NO_ERROR_CODE"
        val ERROR_DETAIL = t.stackTrace.toString() + " " + t.localizedMessage + " " + call.request().body.toString()
        return Resource.Error(ON_FAILURE_CODE, ERROR_CODE,detail = ErrorDetail(ERROR_CODE, ERROR_DETAIL))
    }


    fun <T> enqueueAndSetResponse(response: MutableLiveData<Resource<T>>, call: Call<T>){

        // postValue lets this start off the main thread. The callbacks below assign value
        // directly, which needs the main thread; Retrofit on Android delivers callbacks there by
        // default.
        response.postValue(Resource.Loading())

        call.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                Logger.log(t.toString())
                t.printStackTrace()
                response.value = returnFailureResource(call, t)
            }
            override fun onResponse(call: Call<T>, apiResponse: Response<T>){
                // isSuccessful covers only codes 200–299. Any other code is read from errorBody
                // instead.
                if (apiResponse.isSuccessful){
                    response.value = returnSuccessResource(apiResponse)
                } else {
                    response.value = returnNotSuccessfulResource(apiResponse.errorBody())
                }
            }
        })
    }
}
