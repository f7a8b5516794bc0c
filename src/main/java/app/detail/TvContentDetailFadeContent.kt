/*
 * Turns the detail screen's many inputs into a composable that runs inside an animated visibility
 * scope. Invoking it builds three wrapped callbacks and hands them, with every other field, to
 * TvContentDetailInfo. The play and purchase wrappers check isVisible when clicked: they run the
 * real action when it returns true and onPurchaseCancel otherwise. Choosing a mapping source first
 * sets the shared isEndTrailer state to true and then navigates to the player.
 */
package app.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.theater.entity.PurchaseType
import com.lorsatra.tv.detail.viewmodel.InitFocus
import com.lorsatra.tv.detail.viewmodel.PlayState
import com.lorsatra.tv.detail.viewmodel.SalesState
import com.lorsatra.tv.detail.viewmodel.TvContentDetailHeader
import com.lorsatra.tv.detail.viewmodel.TvContentDetailInfo as ContentDetailInfo
import theater2.TheaterEpicCell

/** Content shown inside the fade animated visibility of the detail screen. */
class TvContentDetailFadeContent(
    val menu: ContentDetailInfo,
    val rows: List<TheaterEpicCell>,
    val canPlay: Boolean,
    val isVisible: () -> Boolean,
    val onPlayClick: () -> Unit,
    val onPurchaseCancel: () -> Unit,
    val itemSpacing: Float,
    val onRefresh: () -> Unit,
    val onTrailerClick: () -> Unit,
    val onCastClick: () -> Unit,
    val navigateToPlayer: (MappingSource) -> Unit,
    val onPurchase: (PurchaseType, SalesCode, Boolean) -> Unit,
    val onMoreClick: () -> Unit,
    val onEpisodeSelected: (Int, TheaterEpicCell) -> Unit,
    val isCompact: Boolean,
    val onFocusMove: () -> Unit,
    val showHeader: Boolean,
    val onSettingsClick: () -> Unit,
    val header: PlayState.Play?,
    val footer: PlayState.PlayOptions?,
    val onBackPressed: () -> Unit,
    val tabs: SalesState.SourceSales?,
    val layout: SalesState.SalesOptions?,
    val tagNames: List<String>,
    val viewModel: TvContentDetailHeader,
    val initialFocus: InitFocus,
    val shouldRequestFocus: () -> Boolean,
    val isAutoPlay: Boolean,
    val isEndTrailer: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // remember keeps one wrapper instance across recompositions and rebuilds it only when one
        // of the three key lambdas changes.
        val onPlay = remember(isVisible, onPlayClick, onPurchaseCancel) {
            {
                // isVisible is called at click time rather than at composition, so the branch
                // follows its current answer.
                if (isVisible.invoke()) {
                    onPlayClick.invoke()
                } else {
                    // When isVisible returns false, the play click goes to onPurchaseCancel
                    // instead of playing.
                    onPurchaseCancel.invoke()
                }
            }
        }
        val onMappingSelected = remember(navigateToPlayer) {
            // TvDetailCallback writes true into isEndTrailer before forwarding the source, so the
            // flag is set before navigation starts.
            TvDetailCallback(isEndTrailer, navigateToPlayer)
        }
        // Same isVisible gate as onPlay; when it passes, the three purchase arguments are
        // forwarded unchanged.
        val onPurchaseSelected = remember(isVisible, onPurchase, onPurchaseCancel) {
            { purchaseType: PurchaseType, saleCode: SalesCode, isVerticalContentUse: Boolean ->
                if (isVisible.invoke()) {
                    onPurchase.invoke(purchaseType, saleCode, isVerticalContentUse)
                } else {
                    onPurchaseCancel.invoke()
                }
            }
        }
        // Three inputs go in under other parameter names: isVisible as isLoggedIn,
        // shouldRequestFocus as hasTicket, and isAutoPlay as isSvod.
        return TvContentDetailInfo(
            menu,
            rows,
            canPlay,
            onPlay,
            itemSpacing,
            onRefresh,
            onTrailerClick,
            onCastClick,
            onMappingSelected,
            onPurchaseSelected,
            onMoreClick,
            onEpisodeSelected,
            isCompact,
            onFocusMove,
            showHeader,
            onSettingsClick,
            header,
            footer,
            onBackPressed,
            tabs,
            layout,
            tagNames,
            viewModel,
            initFocus = initialFocus,
            isLoggedIn = isVisible,
            hasTicket = shouldRequestFocus,
            isSvod = isAutoPlay,
        )
    }
}
