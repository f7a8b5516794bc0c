package app.compose.lambdas

import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.paging.compose.LazyPagingItems
import banner.BannersRow
import celldata.TheaterCellData
import com.lorsatra.malt_android.component.cell.ImageEventBannerCell
import com.lorsatra.malt_android.component.cell.MaltAdsBannerCell
import com.lorsatra.malt_android.component.header.MaltSectionHeader
import com.lorsatra.tv.episode.TvEpisodeList
import com.lorsatra.tv.theater.TheaterViewModel
import com.lorsatra.tv.ui.passcode.TvPasscodeViewModel
import com.lorsatra.wplay.contentDetail.model.ContentDetailSubPageType
import com.lorsatra.wplay.party.detail.PartyContent
import com.lorsatra.wplay.party.detail.partyContentRestart
import com.lorsatra.wplay.party.reserve.ui.topBarIconRestart
import com.lorsatra.wplay.tv.viewmodel.TvEditVirtualUserViewModel
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode
import app.content.actions.CommentActionListener
import app.cell.detail.ContentDetailTabSection
import app.detail.actions.ContentClickListener
import content.detail.ui2.ContentDetailUiState
import detailsubpage.ContentDetailSubPage
import dialog.MaltLoadingDialog
import download.DownloadBottomSheetHeader
import malt.section.MaltSectionHeaderUiModel
import app.util.PartyCellResponseMapper
import app.compose.PasscodeKeyboard
import profileselection.ProfileSelectionGrid
import sales.SalesContentPresentationModel
import salescard.SalesContentCard
import terms.TvTermsState
import app.theater2.TheaterHomeScreen
import theater.TheaterPostRow
import theater.TheaterRowModel
import theater2.TheaterEpicCell
import app.theme.ScreenSize
import thumbnail.PlayerThumbnailItem
import topbar.TopBarIconStyle
import tvbutton.MaltTvButton
import tvcell.TheaterLandscapeCell
import tvcell.TvImageCell
import tvcell.TvPostCell
import app.res3.TvEpisodeUiState
import tvcontent.TvSaleSourceSelectDialog
import tvfragment.FragmentContainer
import tvpasscode.TvPasscodeRoute
import tvprofile.TvEditUserRoute
import videoplayer.VideoPlayerLayout
import videoplayer.VideoUriPlayer
import deliberation.IconDeliberationNoticeUI
import com.lorsatra.tv.theater.TheaterHomeViewModel
import app.player4.PlayerControllerEvents
import app.player4.PlayerThumbnail

// Branches 0-10, 12-28 and else of app.compose.lambdas.ComposeDispatcher.invoke `when (kind)`, and its kind 19
// constructor, moved here verbatim. They are the restart lambdas of another build's decompiled composables: each
// calls its target in the lowered form (Composer, changed flags, default mask), while the tree holds these
// targets (MainMenu, TvTermsWebView, ContentDetailTabSection, TheaterHomeScreen, TvEpisodeList, ...) in their
// Kotlin @Composable form, which Kotlin code cannot call with a Composer and which the compose compiler restarts
// itself; some targets (BannersRow of this form, VideoPlayerLayout, ContentDetailSubPage, SalesContentCard,
// TvImageCell, PlayerThumbnailItem, partyContentRestart, topBarIconRestart) and celldata.TheaterCellData stand
// nowhere in the tree. Nothing in the app builds these kinds (it builds only kind 11, from MaltTicketCellCompose).

        // Every regular branch passes updateChangedFlags(changed or 1): bit 0 is set so the
        // restarted call is treated as forced, and the flags are adjusted for the restart before
        // reaching the callee.
        0 -> MainMenu(
            first as List<Nothing>,
            second as (Any?) -> Unit,
            third as Modifier?,
            fourth as Focusable,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        // Argument order differs from field order: third is the Modifier and second and fourth are
        // the two Strings, matching the slots the constructor filled.
        1 -> TvTermsWebView(
            first as TvTermsState,
            third as Modifier?,
            second as String,
            fourth as String,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        // Here the Modifier sits in third but is passed first; the list and callback may be null.
        2 -> BannersRow(
            third as Modifier?,
            second as PaddingValues?,
            first as List<Nothing>?,
            fourth as ((Any?, Any?) -> Unit)?,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        3 -> ContentDetailTabSection(
            third as Modifier?,
            first as ContentDetailUiState,
            second as ((Any?) -> Unit)?,
            fourth as ContentClickListener,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        4 -> TvEditUserRoute(
            first as () -> Unit,
            second as () -> Unit,
            third as () -> Unit,
            fourth as TvEditVirtualUserViewModel?,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        // The FragmentManager comes from second even though it is the third argument of the call.
        5 -> FragmentContainer(
            first as () -> Unit,
            third as Modifier?,
            second as FragmentManager,
            fourth as (Any?, Any?) -> Unit,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        6 -> ProfileSelectionGrid(
            first as List<Nothing>,
            third as Modifier?,
            second as ProfileSelectionPageMode,
            fourth as ((Any?, Any?) -> Unit)?,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        7 -> VideoPlayerLayout(
            third as Modifier?,
            second as ((Any?) -> Unit)?,
            first as ((Any?, Any?) -> Unit)?,
            fourth as (() -> Unit)?,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        8 -> VideoUriPlayer(
            third as Modifier?,
            first as Uri,
            fourth as LifecycleOwner,
            second as (Any?) -> Unit,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        9 -> ContentDetailSubPage(
            first as ContentDetailSubPageType?,
            second as LazyPagingItems<Any>,
            third as CommentActionListener,
            fourth as (() -> Unit)?,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        10 -> ImageEventBannerCell(
            first as MaltAdsBannerCell.BannerData.ImageBanner,
            second as String,
            third as ScreenSize?,
            fourth as () -> Unit,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        12 -> MaltSectionHeader(
            third as Modifier?,
            first as MaltSectionHeaderUiModel,
            second as (() -> Unit)?,
            fourth as (() -> Unit)?,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        // The first parameter reads from second and the second from first, matching the order in
        // which the kind 13 constructor stores navigate and certificationAdult.
        13 -> TheaterHomeScreen(
            second as (Any?) -> Unit,
            first as (Any?) -> Unit,
            third as () -> Unit,
            fourth as TheaterHomeViewModel?,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        14 -> TheaterPostRow(
            first as TheaterRowModel,
            second as (Any?, Any?) -> Unit,
            third as Modifier?,
            fourth as TheaterViewModel?,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        15 -> MaltLoadingDialog(
            third as Modifier?,
            first as String,
            second as DialogProperties?,
            fourth as (() -> Unit)?,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        16 -> SalesContentCard(
            third as Modifier?,
            first as FocusRequester,
            fourth as SalesContentPresentationModel,
            second as (Any?) -> Unit,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        // The image URL is in second and the badge list in first, as stored by the kind 17
        // constructor.
        17 -> TvPostCell(
            second as String,
            first as List<Nothing>,
            fourth as () -> Unit,
            third as Modifier?,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        18 -> TvImageCell(
            first as String,
            second as () -> Unit,
            third as Modifier?,
            fourth as ((Any?, Any?, Any?) -> Unit)?,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        19 -> TheaterLandscapeCell(
            first as TheaterEpicCell,
            third as Modifier?,
            fourth as TheaterCellData?,
            second as (Any?) -> Unit,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        20 -> PasscodeKeyboard(
            third as Modifier?,
            first as String?,
            second as ((Any?) -> Unit)?,
            fourth as (() -> Unit)?,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        // Unlike the other branches, the raw changed and defaults values and the incoming
        // changedFlags are passed through untouched; the restart function applies its own flag
        // handling.
        21 -> partyContentRestart(
            third as Modifier?,
            first as PartyContent?,
            second as String?,
            fourth as (() -> Unit)?,
            changed,
            defaults,
            composer,
            changedFlags,
        )

        // Same pass-through as kind 21: no updateChangedFlags call here.
        22 -> topBarIconRestart(
            first as ImageVector?,
            second as String?,
            third as TopBarIconStyle?,
            fourth as (() -> Unit)?,
            changed,
            defaults,
            composer,
            changedFlags,
        )

        23 -> MaltTvButton(
            first as () -> Unit,
            third as Modifier?,
            second as PartyCellResponseMapper?,
            fourth as (Any?, Any?, Any?) -> Unit,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        24 -> TvPasscodeRoute(
            third as Modifier?,
            first as TvPasscodeViewModel?,
            fourth as (() -> Unit)?,
            second as ((Any?) -> Unit)?,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        // The Int in changed is the thumbnail index, and defaults holds the real changed flags,
        // which is why it, not changed, goes through updateChangedFlags. No default mask is
        // passed.
        25 -> PlayerThumbnailItem(
            changed,
            second as (Any?) -> Unit,
            first as PlayerThumbnail,
            third as PlayerControllerEvents,
            fourth as (Any?) -> Unit,
            composer,
            updateChangedFlags(defaults or 1),
        )

        26 -> TvSaleSourceSelectDialog(
            third as String,
            first as List<Nothing>,
            second as (Any?) -> Unit,
            fourth as (() -> Unit)?,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        27 -> TvEpisodeList(
            third as Modifier?,
            first as TvEpisodeUiState,
            second as (Any?) -> Unit,
            fourth as (Any?) -> Unit,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

        // As with kind 25, changed is an argument and defaults supplies the flags; all four String
        // slots are used.
        28 -> IconDeliberationNoticeUI(
            changed,
            first as String,
            second as String?,
            third as String?,
            fourth as String?,
            composer,
            updateChangedFlags(defaults or 1),
        )

        else -> DownloadBottomSheetHeader(
            third as Modifier?,
            first as String,
            second as String?,
            fourth as String?,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )

    /**
     * Used only for kind 19; the click handler is stored in second although it is the last
     * parameter.
     */
    constructor(
        cell: TheaterEpicCell,
        modifier: Modifier?,
        cellData: TheaterCellData?,
        onClick: Function1<*, *>,
        changed: Int,
        defaults: Int,
    ) {
        kind = 19
        this.first = cell
        this.third = modifier
        this.fourth = cellData
        this.second = onClick
        this.changed = changed
        this.defaults = defaults
    }
