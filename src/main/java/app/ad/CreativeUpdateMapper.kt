/*
 * Sends an ad's creative through the supplement service's update and pairs the ad with the
 * outcome: success gives (ad, true) and an update error becomes (ad, false) instead of a failure.
 */
package app.ad

import com.zenvitec.selberen.benefit.core.ad.domain.usecase.FetchAdUseCase
import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.selberen.benefit.core.models.Creative
import io.reactivex.SingleSource

internal class CreativeUpdateMapper(
    private val fetchAdUseCase: FetchAdUseCase,
) : (Ad) -> SingleSource<out Pair<Ad, Boolean>> {
    override fun invoke(ad: Ad): SingleSource<out Pair<Ad, Boolean>> {
        val mapper: (Creative) -> Pair<Ad, Boolean> = AdBindingMapper(ad)
        // The !! throws at once when the ad has no creative, outside the error fallback.
        return fetchAdUseCase.creativeSupplementService
            .update(ad.creative!!)
            .map(mapper)
            .onErrorReturn(errorPair(ad))
    }

    private class AdBindingMapper(
        private val ad: Ad
    ): (Creative) -> Pair<Ad, Boolean> {
        override fun invoke(it: Creative): Pair<Ad, Boolean> {
            return ad to true
        }
    }

    companion object {
        private fun errorPair(ad: Ad): (Throwable?) -> Pair<Ad, Boolean> = { ad to false }
    }
}
