/*
 * Fetches banner data through ContentApi. getBanner returns a failure as a Result but still throws
 * cancellation so coroutine cancellation works, while the other two calls let exceptions reach the
 * caller.
 */
package banner.remote

import com.lorsatra.domain.user_communication.banner.request.RelationBannerRequest
import com.lorsatra.remote.model.banner.BannerResponse
import com.lorsatra.remote.model.banner.RelationBannerResponse
import remote.service.ContentApi
import kotlin.coroutines.cancellation.CancellationException

class BannerRemoteDataSourceImpl(
    private val appService: ContentApi
) : BannerRemoteDataSource {
    override suspend fun getBanner(): Result<BannerResponse> {
        // Any exception from the call, other than cancellation, is returned as a failed Result
        // instead of being thrown.
        return runCatching { appService.getBanner() }
            .onFailure { if (it is CancellationException) throw it }
    }

    /**
     * Sends only the request's id and returns just the response's result field.
     */
    override suspend fun getRelationBanner(request: RelationBannerRequest): RelationBannerResponse {
        return appService.getRelationBanner(request.id).result
    }

    override suspend fun skipBanner(bannerId: String) {
        appService.skipBanner(bannerId)
    }
}
