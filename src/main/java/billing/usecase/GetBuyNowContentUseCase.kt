/*
 * Builds a BuyNowContent for one content code. Episode types are looked up through the episodes
 * use case and all other types through the content detail use case; either way only sales whose
 * joinedSourceType equals mappingSource are kept. The kept sales are then checked in order,
 * stopping at the first one with coupons, and a failed sales-detail lookup is rethrown from invoke
 * by getOrThrow.
 */
package billing.usecase

import app.billing2.SalesTarget
import app.cash.usecase.GetSalesDetailUseCase
import app.usecase2.GetContentDetailUseCase
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.share.entity.ContentType
import content.usecase.ContentEpisodesByCodesUseCase

class GetBuyNowContentUseCase(
    private val getContentEpisodesUseCase: ContentEpisodesByCodesUseCase,
    private val getContentDetailUseCase: GetContentDetailUseCase,
    private val getSalesDetailUseCase: GetSalesDetailUseCase
) {
    suspend operator fun invoke(
        contentCode: String,
        contentType: ContentType,
        mappingSource: String,
        cause: BuyNowContent.Cause
    ): BuyNowContent {
        // Filled in by whichever branch runs, and stays empty when no title is found.
        var contentTitle = ""
        var episodeOrCardNumber: Int? = null

        val sales = when (contentType) {
            ContentType.TV_EPISODES,
            ContentType.WEBTOON_EPISODES -> {
                // Only the first returned episode is used; a null or empty result leaves the title
                // empty, the number null and the sales list empty.
                val episodeDetail = getContentEpisodesUseCase(listOf(contentCode), mappingSource)?.firstOrNull()
                // A PartyJoinFailed cause shows the short title instead of the episode title.
                contentTitle = if (cause is BuyNowContent.Cause.PartyJoinFailed) {
                    episodeDetail?.shortTitle.orEmpty()
                } else {
                    episodeDetail?.titles?.episodeTitle.orEmpty()
                }
                episodeOrCardNumber = episodeDetail?.episodeNumber
                episodeDetail?.sales.orEmpty().filter { it.joinedSourceType == mappingSource }
            }

            else -> {
                // Non-episode types never set episodeOrCardNumber, so it stays null.
                val contentDetail = getContentDetailUseCase(contentCode)
                contentTitle = contentDetail.titleAndSubtitle?.title.orEmpty()
                contentDetail.sales.filter { it.joinedSourceType == mappingSource }
            }
        }

        // A sale counts when it offers recommended coupons, or else any available ones.
        val hasAvailableCoupon = sales.any { sale ->
            val salesDetail = getSalesDetailUseCase(SalesTarget.of(sale.code)).getOrThrow()
            (salesDetail.omakase?.recommendedCoupons ?: salesDetail.availableCoupons).isNotEmpty()
        }

        return BuyNowContent(
            contentCode = contentCode,
            cause = cause,
            contentTitle = contentTitle,
            contentType = contentType,
            sales = sales,
            joinedSourceType = mappingSource,
            episodeOrCardNumber = episodeOrCardNumber,
            hasAvailableCoupon = hasAvailableCoupon
        )
    }
}
