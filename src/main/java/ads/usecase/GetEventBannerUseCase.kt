/*
 * Fetches event banner cells for a path and an optional domain, then keeps only the first cell as
 * the result.
 */
package ads.usecase

import ads.repository.AdsRepository
import com.lorsatra.domain.cell.entity.cell.EventBannerCell

class GetEventBannerUseCase(
    private val repository: AdsRepository,
) {
    suspend operator fun invoke(
        path: String,
        domain: String = "",
    ): Result<EventBannerCell> = runCatching {
        // An empty list makes first() throw NoSuchElementException, which mapCatching turns into a
        // failure.
        repository.getEventBannerAds(path, domain)
    }.mapCatching { it.first() }
}
