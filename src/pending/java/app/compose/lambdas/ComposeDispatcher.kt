package app.compose.lambdas

import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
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
import com.lorsatra.tv.theater.TheaterHomeViewModel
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
import deliberation.IconDeliberationNoticeUI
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
import app.player4.PlayerControllerEvents
import app.player4.PlayerThumbnail
import thumbnail.PlayerThumbnailItem
import ticket.MaltTicketCellCompose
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

/**
 * 재구성 시 다시 호출되는 여러 컴포저블 람다를 하나로 합친 디스패처.
 *
 * - `kind` 값에 따라 어느 컴포저블을 다시 호출할지 정한다.
 * - 캡처한 인자는 `first`, `second`, `third`, `fourth` 필드에 담는다.
 * - `changed`는 보통 원래의 changed 플래그, `defaults`는 기본값 마스크다.
 *   단, `kind` 25와 28에서는 `changed`가 첫 번째 정수 인자이고 `defaults`가 changed 플래그다.
 */
@Suppress("all")
class ComposeDispatcher : (Composer, Int) -> Any? {
    /**
     * Assigned once by each constructor and never changed, so an instance always replays the same
     * composable with the same captured arguments.
     */
    @JvmField val kind: Int
    /**
     * Holds the captured changed flags for most kinds, but for kinds 25 and 28 it holds the first
     * Int argument passed straight to the target, not flags.
     */
    @JvmField val changed: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val defaults: Int

    /**
     * Only constructor that sets kind 28; here changed is the first Int argument of
     * IconDeliberationNoticeUI and defaults carries its changed flags.
     */
    constructor(changed: Int, defaults: Int, first: String, second: String?, third: String?, fourth: String?) {
        kind = 28
        this.changed = changed
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.defaults = defaults
    }

    /**
     * kind selects the call and fixes which field holds which argument; each branch casts the
     * fields back to the parameter types of its target, so a field stored under the wrong slot
     * fails here with ClassCastException rather than at construction.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Any? = when (kind) {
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

        11 -> MaltTicketCellCompose(
            first as AnnotatedString,
            second as AnnotatedString,
            fourth as AnnotatedString?,
            third as Modifier?,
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
    }

    /**
     * Sets kind 25 only; the index is stored in changed and the caller's changed flags in
     * defaults, so the invoke branch for 25 must read them that way.
     */
    constructor(
        index: Int,
        onFocusChanged: Function1<*, *>,
        thumbnail: PlayerThumbnail,
        controllerEvent: PlayerControllerEvents,
        onClickThumbnail: Function1<*, *>,
        changed: Int,
    ) {
        // Fields are assigned in a different order from the parameters, but each value goes to the
        // slot that branch 25 reads.
        kind = 25
        this.changed = index
        this.second = onFocusChanged
        this.first = thumbnail
        this.third = controllerEvent
        this.fourth = onClickThumbnail
        this.defaults = changed
    }

    /**
     * General constructor for kinds where the Modifier goes in third and a function value may go
     * in fourth; the caller chooses kind, so the slots must match that branch.
     */
    constructor(
        modifier: Modifier?,
        second: Any?,
        first: Any?,
        fourth: Function<*>?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.third = modifier
        this.second = second
        this.first = first
        this.fourth = fourth
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Takes the same types as the constructor above but in a different order; second is a
     * one-argument function here, so overload resolution picks by parameter types.
     */
    constructor(
        modifier: Modifier?,
        first: Any?,
        fourth: Any?,
        second: Function1<*, *>?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.third = modifier
        this.first = first
        this.fourth = fourth
        this.second = second
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Used only for kind 11; the optional AnnotatedString goes in fourth and the Modifier in
     * third, as branch 11 expects.
     */
    constructor(
        title: AnnotatedString,
        button: AnnotatedString,
        fourth: AnnotatedString?,
        modifier: Modifier?,
        changed: Int,
        defaults: Int,
    ) {
        kind = 11
        this.first = title
        this.second = button
        this.fourth = fourth
        this.third = modifier
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * For kinds whose Modifier is the second parameter of the call, such as 1, 5, 6 and 14, the
     * Modifier is still stored in third.
     */
    constructor(
        first: Any?,
        modifier: Modifier?,
        second: Any?,
        fourth: Any?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.third = modifier
        this.second = second
        this.fourth = fourth
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Stores the four values in the slot of the same name, with no reordering.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changed = changed
        this.defaults = defaults
    }

    // marker는 값을 쓰지 않고 위 생성자와 구분하는 데만 쓰인다.
    constructor(
        third: Any?,
        first: Any?,
        second: Any?,
        fourth: Any?,
        changed: Int,
        defaults: Int,
        kind: Int,
        marker: Boolean,
    ) {
        // Stores the same slots as the constructor above; only the parameter order and the extra
        // flag differ, so both can exist as overloads.
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
        this.fourth = fourth
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Used only for kind 17.
     */
    constructor(
        imageUrl: String,
        badges: List<*>,
        onClick: Function0<*>,
        modifier: Modifier?,
        changed: Int,
        defaults: Int,
    ) {
        // The URL goes to second and the badges to first, in reverse of the parameter order.
        kind = 17
        this.second = imageUrl
        this.first = badges
        this.fourth = onClick
        this.third = modifier
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Used only for kind 13.
     */
    constructor(
        navigate: Function1<*, *>,
        certificationAdult: Function1<*, *>,
        onBackPressed: Function0<*>,
        viewModel: TheaterHomeViewModel?,
        changed: Int,
        defaults: Int,
    ) {
        kind = 13
        this.second = navigate
        this.first = certificationAdult
        this.third = onBackPressed
        this.fourth = viewModel
        this.changed = changed
        this.defaults = defaults
    }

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
}
