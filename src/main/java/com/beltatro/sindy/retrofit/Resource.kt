/*
 * Models a request's outcome as Success, Loading or Error subclasses that share the base class's
 * data, code, message and detail fields.
 */
package com.beltatro.sindy.retrofit

import com.beltatro.clabvoca.utilites.common.RepositoryHelper

abstract class Resource<T>(val data: T? = null, val code: Int = 0, val message: String? = null, val detail: RepositoryHelper.ErrorDetail? = null)
{
    class Success<T>(data: T, code: Int) : Resource<T>(data, code)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    /**
     * Error stores statusCode in the shared code field.
     */
    class Error<T>(statusCode: Int, message: String, data: T? = null, detail: RepositoryHelper.ErrorDetail? = null) : Resource<T>(data, statusCode, message, detail)
}
