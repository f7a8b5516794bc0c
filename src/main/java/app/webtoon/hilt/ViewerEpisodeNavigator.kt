/*
 * Handles a tap on the previous or next button for one target episode. It always reports the click
 * first, then either opens the buy-now dialog or switches the viewer to that episode. The detail
 * it receives is the neighbouring episode's detail, not the detail of the episode being read.
 */
package app.webtoon.hilt

import com.lorsatra.billing.buynow.BuyNowReferrer
import com.lorsatra.domain.webtoon.entity.WebtoonDetail
import com.lorsatra.webtoon.ui.ViewerFragment

// Episode navigation of the viewer controller.
// kind 0: previous episode, kind 1: next episode
class ViewerEpisodeNavigator(
    private val fragment: ViewerFragment,
    private val detail: WebtoonDetail,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke(): Unit {
        val detail = detail
        with(fragment) {
            when (kind) {
                0 -> {
                    viewModel.sendOnClickPre()
                    // Purchasable is checked before playable, so an episode that is both shows the
                    // purchase dialog. If it is neither, only the click event is sent.
                    if (detail.isPurchasable()) {
                        showBuyNowDialog(
                            webtoonDetail = detail,
                            referrer = BuyNowReferrer.WebtoonViewer.EntryPoint.WebtoonViewerPrevious
                        )
                    } else if (detail.isPlayable()) {
                        // The target episode's id is used, so the view model changes to that
                        // episode rather than reloading the current one.
                        viewModel.changeEpisode(detail.episodeId)
                    }
                }
                1 -> {
                    viewModel.sendOnClickNext()
                    if (detail.isPurchasable()) {
                        showBuyNowDialog(
                            webtoonDetail = detail,
                            referrer = BuyNowReferrer.WebtoonViewer.EntryPoint.WebtoonViewerNext
                        )
                    } else if (detail.isPlayable()) {
                        // The checks run in the same order as in the previous branch; only the
                        // click event and the buy-now referrer differ.
                        viewModel.changeEpisode(detail.episodeId)
                    }
                }
            }
        }
        return Unit
    }
}
