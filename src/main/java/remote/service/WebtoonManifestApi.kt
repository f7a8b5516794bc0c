/*
 * Fetches a webtoon manifest from a URL given at call time through @Url.
 */
package remote.service

import com.lorsatra.domain.webtoon.entity.WebtoonManifest
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface WebtoonManifestApi {
    @GET
    fun webtoonManifest(@Url path: String): Single<WebtoonManifest>
}
