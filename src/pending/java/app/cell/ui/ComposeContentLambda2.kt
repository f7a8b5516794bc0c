package app.cell.ui

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.screens.ChargeCashView
import cell.DotRow
import cellplay.CellPlayLoadingStates
import checkpasscode.CheckProfilePasscodeRoute
import com.lorsatra.malt_android.component.badge.MaltFeatureBadge
import com.lorsatra.malt_android.component.header.modules.DownloadButton
import com.lorsatra.malt_android.component.header.modules.DropDownButton
import com.lorsatra.malt_android.component.header.modules.MaltContentPageButtons
import com.lorsatra.tv.detail.viewmodel.TvContentDetailHeaderState
import com.lorsatra.tv.detail.viewmodel.TvContentDetailInfo
import com.lorsatra.tv.ui.setting.domain.accountInfo.CashBalanceViewModel
import com.lorsatra.tv.ui.setting.viewModel.TvPlayerSettingViewModel
import com.lorsatra.tv.ui.setting.viewModel.TvSettingViewModel
import com.lorsatra.wplay.party.detail.Host
import com.lorsatra.wplay.party.detail.hostInfoContent
import com.lorsatra.wplay.party.reserve.ui.datesComposable
import com.lorsatra.wplay.person.screen.PersonDetailViewModel
import com.lorsatra.wplay.settings.profile.passcode.SetProfilePasscodeViewModel
import com.lorsatra.wplay.ui.common.passcode.CheckProfilePasscodeViewModel
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode
import app.content.detail.ContentDetailHeader
import dateinfo.DateInfoSection
import ending.EndingRatingMenuItemUi
import ending.EndingVideoState
import app.res3.TvEpisodeHeader
import app.res3.TvEpisodeSelectHeader
import malt.badge.MaltContentBadge
import malt.badge.MaltContentBadgeState
import app.ui.preview.MenuButton
import app.menu.MenuItem
import party.ListItemPartyCellLayout
import party.PartyBadge
import party.PartyBadgeUiState
import persondetail.PersonDetailRoute
import playsetting.TvPlaySettingDetailView
import app.compose.lazy.PriceScreen
import app.compose.lazy.PurchaseContentState
import app.profile.edit.ProfileEditDialog
import profileselection.ProfileSelectionTitle
import app.feedback.state.ScreenState
import sales.SalesContentItem
import app.cash.model2.SalesContent
import cell3.SearchRelatedHeader
import cell3.SearchRelatedHeaderUiState
import server.ServerChangeView
import setpasscode.SetProfilePasscodeRoute
import app.settings2.SettingItem
import tvdetail.TvContentDetailDescription
import com.lorsatra.tv.detail.viewmodel.TvContentDetailHeader
import java.util.Date

// Recomposition lambdas of several composables; type selects which composable is re-invoked.
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda2 : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke. Any value outside 0..25, including negatives, falls through to
     * the EndingRatingMenuItemUi branch, so a wrong type fails only as a ClassCastException there.
     */
    val type: Int
    /**
     * In most branches this is the leading argument: a Modifier, a view model, a state or a nav
     * controller. Each branch casts it to the type that branch expects, so it must match what the
     * constructing call site stored.
     */
    val firstArg: Any?
    val firstInt: Int
    val secondArg: Any?
    val secondInt: Int

    /**
     * Arguments are stored in declaration order. The caller must pair each type with argument
     * kinds its branch can cast, because nothing is checked until invoke runs.
     */
    constructor(firstArg: Any?, firstInt: Int, secondArg: Any?, secondInt: Int, type: Int) {
        this.type = type
        this.firstArg = firstArg
        this.firstInt = firstInt
        this.secondArg = secondArg
        this.secondInt = secondInt
    }

    /**
     * Called by the Compose runtime to re-run a composable. Every branch except 14 and 15 ignores
     * flags. Those branches rebuild the changed mask from the stored firstInt and pass secondInt
     * through as the default mask.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? = when (type) {
        0 -> {
            val thumbnail = secondArg as ContentDetailHeader.Thumbnail
            // OR-ing 1 sets the lowest bit of the changed mask before updateChangedFlags adjusts
            // it, so the re-invoked composable treats this as a forced recomposition. For example,
            // a stored firstInt of 6 becomes 7.
            ContentDetailHeaderThumbnail(firstArg as Modifier, thumbnail, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        1 -> {
            val onClickCharge = secondArg as () -> Unit
            ChargeCashView(firstArg as CashBalanceViewModel, onClickCharge, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        2 -> {
            val onClickServer = firstArg as (Any?) -> Unit
            ServerChangeView(onClickServer, secondArg as TvSettingViewModel, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        3 -> {
            ProfileEditDialog(firstArg as ScreenState, secondArg as () -> Unit, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        4 -> {
            val subMenuItem = firstArg as SettingItem
            TvPlaySettingDetailView(subMenuItem, secondArg as TvPlayerSettingViewModel, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        5 -> {
            val pageMode = secondArg as ProfileSelectionPageMode
            ProfileSelectionTitle(firstArg as Modifier, pageMode, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        6 -> {
            val state = secondArg as MaltContentBadgeState
            MaltContentBadge(firstArg as Modifier, state, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        7 -> {
            val badge = secondArg as MaltFeatureBadge.FeatureBadgeSpec
            MaltFeatureBadge(firstArg as Modifier, badge, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        8 -> {
            val menuItem = secondArg as MenuItem
            MenuButton(firstArg as Modifier, menuItem, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        9 -> {
            val content = secondArg as SalesContentItem
            SalesContent(firstArg as Modifier, content, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        10 -> {
            val uiState = secondArg as MaltContentPageButtons.ContentPageButton.DownloadContentButton
            DownloadButton(firstArg as Modifier, uiState, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        11 -> {
            val uiState = secondArg as MaltContentPageButtons.ContentPageButton.ContentButton
            DropDownButton(firstArg as Modifier, uiState, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        12 -> {
            val uiState = secondArg as PurchaseContentState
            PriceScreen(firstArg as Modifier, uiState, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        13 -> {
            val cellPlayLoadingStates = secondArg as CellPlayLoadingStates
            // Unlike the other branches, firstInt is a real argument of DotRow here, and secondInt
            // carries the changed mask. DotRow receives no separate default mask.
            DotRow(firstArg as Modifier, firstInt, cellPlayLoadingStates, composer as Composer, updateChangedFlags(secondInt or 1))
            Unit
        }
        14 -> {
            // Here flags is used directly as the changed mask and must be an Int, or the cast
            // throws. firstInt and secondInt are ordinary arguments, not masks.
            val changed = flags as Int
            // The branch value is whatever hostInfoContent returns, not an explicit Unit as in the
            // other branches.
            hostInfoContent(firstArg as Modifier, secondArg as Host, firstInt, secondInt, composer as Composer, changed)
        }
        15 -> {
            // Like branch 14, the mask comes from flags, and firstInt and secondInt are ordinary
            // arguments of datesComposable.
            val changed = flags as Int
            val onSelect = secondArg as (Any?) -> Unit
            // Only the List type itself is checked at runtime. The element type is not verified,
            // so wrong elements surface later, inside datesComposable.
            datesComposable(firstArg as List<*>, firstInt, onSelect, secondInt, composer as Composer, changed)
        }
        16 -> {
            // The composable takes its value before the Modifier, so the stored order is swapped
            // in the call. Branches 18, 19 and 25 do the same.
            DateInfoSection(secondArg as Date, firstArg as Modifier, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        17 -> {
            val navController = firstArg as androidx.navigation.e_2
            SetProfilePasscodeRoute(navController, secondArg as SetProfilePasscodeViewModel, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        18 -> {
            val info = secondArg as TvContentDetailInfo
            TvContentDetailDescription(info, firstArg as Modifier, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        19 -> {
            val state = secondArg as TvContentDetailHeaderState
            TvContentDetailHeader(state, firstArg as Modifier, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        20 -> {
            val navController = firstArg as androidx.navigation.e_2
            PersonDetailRoute(navController, secondArg as PersonDetailViewModel, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        21 -> {
            val navController = firstArg as androidx.navigation.e_2
            CheckProfilePasscodeRoute(navController, secondArg as CheckProfilePasscodeViewModel, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        22 -> {
            val uiState = secondArg as PartyBadgeUiState
            PartyBadge(firstArg as Modifier, uiState, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        23 -> {
            val content = secondArg as (Composer, Int) -> Unit
            ListItemPartyCellLayout(firstArg as Modifier, content, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        24 -> {
            val uiState = secondArg as SearchRelatedHeaderUiState
            SearchRelatedHeader(firstArg as Modifier, uiState, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        25 -> {
            val header = secondArg as TvEpisodeHeader
            TvEpisodeSelectHeader(header, firstArg as Modifier, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        else -> {
            // Catch-all branch: it handles type 26 and any other unlisted value.
            val state = firstArg as EndingVideoState
            EndingRatingMenuItemUi(state, secondArg as (Any?) -> Unit, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
    }

    /**
     * The Modifier-typed parameter is stored into firstArg, while the value given first goes to
     * secondArg. Callers that pass the value first still end up with the layout invoke expects.
     */
    constructor(secondArg: Any?, modifier: Modifier, firstInt: Int, secondInt: Int, type: Int) {
        this.type = type
        this.secondArg = secondArg
        this.firstArg = modifier
        this.firstInt = firstInt
        this.secondInt = secondInt
    }

    /**
     * Same field mapping as the first constructor, but both Int masks come before type. Its
     * parameter types differ from the Modifier overload only in the second position, so a caller
     * passing a Modifier second may resolve to the Modifier overload instead, which stores the
     * first argument into secondArg.
     */
    constructor(firstArg: Any?, secondArg: Any?, firstInt: Int, secondInt: Int, type: Int) {
        this.type = type
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.firstInt = firstInt
        this.secondInt = secondInt
    }
}
