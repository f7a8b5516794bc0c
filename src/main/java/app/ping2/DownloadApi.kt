/*
 * Declares Retrofit suspend endpoints for offline downloads: an init call for download info, a
 * play call for playable data and a renew call for the offline license. Each one POSTs to a path
 * built from the content code and returns a Result around a ResponseWrapper.
 */
package app.ping2

import api.response.ResponseWrapper
import app.playback4.DownloadInfoResponse
import com.lorsatra.remote.model.playable.DownloadPlayableResponse
import com.lorsatra.remote.model.playable.DownloadRenewResponse
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface DownloadApi {

    /**
     * With encoded = true, the content code goes into the path without URL-encoding, so the caller
     * must pass a value that is already path-safe.
     */
    @POST("/api/aio_downloads/{code}/init")
    suspend fun getDownloadInfo(
        @Path(value = "code", encoded = true) contentCode: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Result<ResponseWrapper<DownloadInfoResponse>>

    /**
     * Unlike init and renew, play sends no header map.
     */
    @POST("/api/aio_downloads/{code}/play")
    suspend fun getDownloadPlayable(
        @Path(value = "code", encoded = true) contentCode: String,
        @QueryMap params: Map<String, String>
    ): Result<ResponseWrapper<DownloadPlayableResponse>>

    @POST("/api/aio_downloads/{code}/renew")
    suspend fun refreshOfflineLicense(
        @Path(encoded = true, value = "code") contentCode: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Result<ResponseWrapper<DownloadRenewResponse>>
}
