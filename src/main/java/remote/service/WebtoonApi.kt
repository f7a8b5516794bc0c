/*
 * Declares webtoon calls: one posts a ping body for a code, and one fetches play data for that
 * code.
 */
package remote.service

import com.lorsatra.remote.model.WebtoonPingRequest
import com.lorsatra.remote.model.webtoon.WebtoonPingResponse
import com.lorsatra.remote.model.webtoon.WebtoonResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WebtoonApi {

    /**
     * The code is inserted unescaped, and the WebtoonPingRequest is sent as the POST body.
     */
    @POST("/_/pl00/api/ping/webtoon/{code}")
    fun ping(
        @Path("code", encoded = true) code: String,
        @Body ping: WebtoonPingRequest
    ): Single<WebtoonPingResponse>

    @GET("/api/plays/{code}")
    fun webtoon(
        @Path("code", encoded = true) code: String
    ): Single<WebtoonResponse>
}
