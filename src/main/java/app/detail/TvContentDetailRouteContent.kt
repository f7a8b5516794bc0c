/*
 * Bundles the detail route's navigation callbacks, player wrapper and view model into one object
 * whose invoke renders TvContentDetailRoute with them. It keeps no state; each call in composition
 * forwards the same stored references.
 */
package app.detail

import androidx.compose.runtime.Composable
import com.lorsatra.tv.detail.viewmodel.TvContentDetailViewModel
import app.player2.ExoPlayerWrapper
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.theater.entity.PurchaseType
import theater2.TheaterEpicCell

class TvContentDetailRouteContent (
    val onBackPress: () -> Unit,
    val onRating: () -> Unit,
    val onComment: () -> Unit,
    val onPlay: (MappingSource) -> Unit,
    val onPurchase: (PurchaseType, SalesCode, Boolean) -> Unit,
    val onEpisode: () -> Unit,
    val onLogin: () -> Unit,
    val onSubscribe: () -> Unit,
    val onNavigateToDetail: (Int, TheaterEpicCell) -> Unit,
    val exoPlayerWrapper: ExoPlayerWrapper,
    val viewModel: TvContentDetailViewModel
    ) {

    @Composable
    operator fun invoke() {
     // All arguments are named, so the callee's parameter order doesn't matter here; each
     // on-prefixed field maps to the parameter without the prefix.
     TvContentDetailRoute(
         backPress = onBackPress,
         rating = onRating,
         comment = onComment,
         play = onPlay,
         purchase = onPurchase,
         episode = onEpisode,
         login = onLogin,
         subscribe = onSubscribe,
         navigateToDetail = onNavigateToDetail,
         exoPlayerWrapper = this.exoPlayerWrapper,
         viewModel = this.viewModel
     )
    }
}
