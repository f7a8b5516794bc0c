/*
 * Retrofit HttpException that also carries the error body as text.
 */
package com.lorsatra.wplay.network

import retrofit2.HttpException
import retrofit2.Response

class PredefinedHttpException(val errorBody: String, response: Response<*>) : HttpException(response)
