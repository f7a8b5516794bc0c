/*
 * Packages every input of the detail screen into one object that is itself a composable function,
 * so the screen can be passed around and invoked later as a plain () -> Unit. Invoking it renders
 * TvContentDetailScreen, imported here under the alias TvContentDetailContent, and passes the
 * captured values straight through. No state is read or changed here. Each callback and flag
 * except a null modifier reaches the screen as it was supplied at construction.
 */
package app.detail

import androidx.compose.ui.Modifier
import app.player2.ExoPlayerWrapper
import com.lorsatra.tv.detail.viewmodel.InitFocus
import com.lorsatra.tv.detail.viewmodel.PlayState
import com.lorsatra.tv.detail.viewmodel.SalesState
import com.lorsatra.tv.detail.viewmodel.TvContentDetailHeader
import com.lorsatra.tv.detail.viewmodel.TvContentDetailInfo
import com.lorsatra.tv.detail.viewmodel.TvContentDetailMedia
import androidx.compose.runtime.Composable
import theater2.TheaterEpicCell
import app.detail.TvContentDetailScreen as TvContentDetailContent

/**
 * Fields are fixed at construction, so a changed input needs a new instance. isLoggedIn and
 * hasTicket are stored as functions, so the screen gets their answers when it calls them rather
 * than a snapshot taken here. The navigate callbacks take untyped Any? arguments, so the screen
 * decides what they receive.
 */
internal class DetailScreenContent(
    val exoPlayerWrapper: ExoPlayerWrapper,
    val isPlaying: Boolean,
    val media: TvContentDetailMedia,
    val info: TvContentDetailInfo,
    val relatedContents: List<TheaterEpicCell>,
    val hasSubscription: Boolean,
    val onClickWish: () -> Unit,
    val fraction: Float,
    val showRating: () -> Unit,
    val showComment: () -> Unit,
    val login: () -> Unit,
    val subscribe: () -> Unit,
    val navigateToPlayer: (Any?) -> Unit,
    val navigateToPurchase: (Any?, Any?, Any?) -> Unit,
    val onBackPressed: () -> Unit,
    val navigateToDetail: (Any?, Any?) -> Unit,
    val shouldShowEpisodeRow: Boolean,
    val navigateToSelectEpisode: () -> Unit,
    val canSelectPlaySource: Boolean,
    val showSelectPlaySource: () -> Unit,
    val playState: PlayState.Play?,
    val playOptions: PlayState.PlayOptions?,
    val showSelectPurchaseSource: () -> Unit,
    val sourceSales: SalesState.SourceSales?,
    val salesState: SalesState.SalesOptions?,
    val notifications: List<String>,
    val headerInfo: TvContentDetailHeader,
    val isTablet: Boolean,
    val isCompact: Boolean,
    val modifier: Modifier?,
    val initFocus: InitFocus?,
    val isLoggedIn: () -> Boolean,
    val hasTicket: () -> Boolean,
    val shouldRequestFocus: Boolean,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val changed3: Int,
) : @Composable () -> Unit {
    /**
     * Every captured value is forwarded unchanged to TvContentDetailContent in declaration order;
     * adding or reordering a field requires the same change in both the argument list and the
     * constructor. A null modifier takes the screen's default; the changed values are kept from the
     * restart form and not read.
     */
    @Composable
    override fun invoke() {
        // The elvis fallback uses the Modifier companion object, the empty modifier that adds no
        // layout, drawing or input behavior. A supplied modifier is passed on unchanged.
        TvContentDetailContent(
            exoPlayerWrapper,
            isPlaying,
            media,
            info,
            relatedContents,
            hasSubscription,
            onClickWish,
            fraction,
            showRating,
            showComment,
            login,
            subscribe,
            navigateToPlayer,
            navigateToPurchase,
            onBackPressed,
            navigateToDetail,
            shouldShowEpisodeRow,
            navigateToSelectEpisode,
            canSelectPlaySource,
            showSelectPlaySource,
            playState,
            playOptions,
            showSelectPurchaseSource,
            sourceSales,
            salesState,
            notifications,
            headerInfo,
            isTablet,
            isCompact,
            modifier ?: Modifier,
            initFocus,
            isLoggedIn,
            hasTicket,
            shouldRequestFocus,
        )
    }
}
