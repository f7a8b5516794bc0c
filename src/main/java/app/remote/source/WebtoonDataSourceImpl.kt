/*
 * Rx data source that forwards webtoon loading and ping reporting to one API and manifest loading
 * to a separate manifest API, returning each Single unmapped.
 */
package app.remote.source

import com.lorsatra.domain.webtoon.entity.WebtoonManifest
import com.lorsatra.remote.model.WebtoonPingRequest
import com.lorsatra.remote.model.webtoon.WebtoonPingResponse
import com.lorsatra.remote.model.webtoon.WebtoonResponse
import io.reactivex.Single
import remote.service.WebtoonApi
import remote.service.WebtoonManifestApi

/**
 * The implemented interface is fully qualified because the simple name WebtoonApi here refers to
 * the imported remote.service.WebtoonApi, the type of webtoonService.
 */
class WebtoonDataSourceImpl(
    private val webtoonService: WebtoonApi,
    private val manifest: WebtoonManifestApi
) : app.remote.source.WebtoonApi {

    override fun getWebtoon(code: String): Single<WebtoonResponse> {
        return webtoonService.webtoon(code)
    }

    override fun sendPing(code: String, webtoonPingRequest: WebtoonPingRequest): Single<WebtoonPingResponse> {
        return webtoonService.ping(code, webtoonPingRequest)
    }

    override fun getWebtoonManifest(path: String): Single<WebtoonManifest> {
        return manifest.webtoonManifest(path)
    }
}
