/*
 * Declares Retrofit GET endpoints that fetch playable video data for a content code, either for
 * the device or for Chromecast, plus a list of test streams.
 */
package app.ping2

import api.response.ResponseWrapper
import com.lorsatra.remote.model.TestStreams
import com.lorsatra.remote.model.playable.PlayableVideoResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface PlayableVideoApi {

    @GET("/api/plays/{code}")
    suspend fun getPlayableVideo(
        @Path("code", encoded = true) contentCode: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Result<ResponseWrapper<PlayableVideoResponse>>

    /**
     * Same path, params and headers as getPlayableVideo with a /chromecast suffix, and the same
     * response type.
     */
    @GET("/api/plays/{code}/chromecast")
    suspend fun getPlayableVideoForChromecast(
        @Path("code", encoded = true) contentCode: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Result<ResponseWrapper<PlayableVideoResponse>>

    /**
     * Takes no parameters and wraps the result like the other calls.
     */
    @GET("/api/stream_test")
    suspend fun getStreamTestList(): Result<ResponseWrapper<TestStreams>>
}
