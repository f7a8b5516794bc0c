/*
 * Suspend Retrofit POST that sends a passcode as a URL query parameter and reads a wrapped
 * Boolean.
 */
package app.remote.api

import api.response.ResponseWrapper

import retrofit2.http.POST
import retrofit2.http.Query

interface AdminSessionApi {

    @POST("/api/session/admin")
    suspend fun postAdminSession(
        @Query("passcode") passcode: String
    ): ResponseWrapper<Boolean>

}
