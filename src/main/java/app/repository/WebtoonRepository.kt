/*
 * Implements WebtoonDataRepository on top of WebtoonApi, exposing RxJava Singles that fetch a
 * webtoon and its manifest and that send playback pings. Successful responses are mapped to domain
 * objects. Failures pass through ErrorMapper, which calls back into convertHttpException to turn
 * HTTP errors into PlaysError or network exceptions. Mapping steps are wrapped in
 * DispatchingMapper with fixed integers, and the results are unchecked-cast back to the declared
 * Single types.
 */
package app.repository

import app.delegate.DispatchingMapper
import app.domain.repository.WebtoonDataRepository
import app.mapper2.toDto
import app.playback3.PingPayload
import app.remote.source.WebtoonApi
import com.lorsatra.domain.playable.entity.PlaysError
import com.lorsatra.domain.webtoon.entity.Webtoon
import com.lorsatra.domain.webtoon.entity.WebtoonManifest
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.remote.model.WebtoonPingRequest
import com.lorsatra.remote.model.webtoon.WebtoonPingResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.time.Duration
import network.NetworkExceptionFactory
import retrofit2.HttpException

class WebtoonRepository(
    private val webtoonSource: WebtoonApi,
    private val networkExceptionFactory: NetworkExceptionFactory,
) : WebtoonDataRepository {

    @Suppress("UNCHECKED_CAST")
    override fun getWebtoon(code: String): Single<Webtoon?> {
        // DetailCellHandler branch 0 performs the WebtoonResponse-to-DTO conversion, and
        // ErrorMapper branch 0 replaces every HttpException with its converted form.
        return webtoonSource.getWebtoon(code)
            .map(DispatchingMapper(DetailCellHandler(0), 15))
            .onErrorResumeNext(DispatchingMapper(ErrorMapper(this, 0), 16) as Function<Throwable, Single<Any?>>) as Single<Webtoon?>
    }

    override fun getWebtoonManifest(path: String): Single<WebtoonManifest> {
        // Every occurrence of the CDN host prefix is removed, so a full URL becomes a path for the
        // API, while strings without it pass through unchanged.
        return webtoonSource.getWebtoonManifest(path.replace("https://cdn.example", ""))
    }

    @Suppress("UNCHECKED_CAST")
    override fun sendPing(
        code: String,
        pingPayload: String,
        progress: Int,
        duration: Duration
    ): Single<PingPayload> {
        // Duration is sent in whole seconds with the fraction dropped, so 90.7 seconds gives 90.
        // On failure, ErrorMapper branch 1 replaces HTTP errors only selectively.
        return webtoonSource.sendPing(
            code,
            WebtoonPingRequest(
                pingPayload,
                progress,
                duration.inWholeSeconds
            ),
        ).map(PingPayloadMapper)
            .onErrorResumeNext(DispatchingMapper(ErrorMapper(this, 1), 17) as Function<Throwable, Single<PingPayload?>>) as Single<PingPayload>
    }

    private object PingPayloadMapper : (WebtoonPingResponse) -> PingPayload? {
        override fun invoke(dto: WebtoonPingResponse): PingPayload? {
            // A null pingPayload becomes an empty string, so this mapper never yields null despite
            // its nullable return type.
            return PingPayload(dto.pingPayload.orEmpty())
        }
    }

    fun convertHttpException(error: HttpException): Throwable {
        // errorBody().string() consumes the body, so it can be read only once per response. A
        // missing or unparsable body gives null, and an empty error with the HTTP status stands in.
        val errorResponse = try {
            Gson().fromJson(error.response()?.errorBody()?.string(), ErrorResponse::class.java)
        } catch (e: JsonParseException) {
            null
        }
        val errorMessage = (errorResponse ?: ErrorResponse(null, null, null, error.code(), 0, null, null)).toDto()

        // 409 and 403 become playback errors carrying the parsed message. Other codes go to the
        // factory with the Retrofit response, or to an unknown exception when response() is null.
        return when (error.code()) {
            409 -> PlaysError(PlaysError.Type.ConcurrentPlay, errorMessage)
            403 -> PlaysError(PlaysError.Type.DeviceLimit, errorMessage)
            else ->
                error.response()?.let { response ->
                    networkExceptionFactory.createExceptionFromResponse(response)
                } ?: networkExceptionFactory.createUnknownException(error)
        }
    }
}
