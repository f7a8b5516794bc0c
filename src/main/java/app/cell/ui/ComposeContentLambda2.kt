/*
 * Wraps one of a fixed set of composable calls in an object that Compose can store and call again.
 * A creator picks the call by its integer type and supplies two untyped arguments. invoke later
 * casts those arguments back and passes them on. Most types treat firstArg as a Modifier and
 * secondArg as that composable's state, while a few take a view model, callback or NavController
 * instead. The fields are set once in a constructor and only read afterwards, so each instance
 * redraws the same call with the same arguments.
 */
package app.cell.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.screens.ChargeCashView
import com.lorsatra.malt_android.component.badge.MaltFeatureBadge
import com.lorsatra.malt_android.component.header.modules.DownloadButton
import com.lorsatra.malt_android.component.header.modules.DropDownButton
import com.lorsatra.malt_android.component.header.modules.MaltContentPageButtons
import com.lorsatra.tv.detail.viewmodel.TvContentDetailInfo
import com.lorsatra.tv.ui.setting.domain.accountInfo.CashBalanceViewModel
import com.lorsatra.tv.ui.setting.viewModel.TvSettingViewModel
import com.lorsatra.wplay.person.screen.PersonDetailViewModel
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode
import app.content.detail.ContentDetailHeader
import app.res3.TvEpisodeHeader
import app.res3.TvEpisodeSelectHeader
import malt.badge.MaltContentBadge
import malt.badge.MaltContentBadgeState
import app.ui.preview.MenuButton
import app.menu.MenuItem
import party.ListItemPartyCellLayout
import party.PartyBadge
import party.PartyBadgeUiState
import app.person2.PersonDetailRoute
import app.compose.lazy.PriceScreen
import app.compose.lazy.PurchaseContentState
import app.profile.edit.ProfileEditDialog
import app.profile.ProfileSelectionTitle
import app.feedback.state.ScreenState
import app.cash.model2.SalesContent as SalesContentItem
import theater.sales.SalesContent
import cell3.SearchRelatedHeader
import cell3.SearchRelatedHeaderUiState
import compose.ServerChangeView
import app.settings2.SettingItem
import app.detail.TvContentDetailDescription

// Recomposition lambdas of several composables; type selects which composable is re-invoked.
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda2 : @Composable () -> Unit {
    // Types 0, 4, 7, 8, 13 to 17, 19, 21, 23 and the catch-all wait in ComposeContentLambda2.2.kt:
    // their composables are absent from this tree or take other types here. firstInt and secondInt
    // are kept from the restart form and not read by the types built here; an unlisted type now
    // draws nothing.
    val type: Int
    /**
     * Held untyped, so its real type depends on type: a Modifier for types 5, 6, 9 to 12, 22 and
     * 24, a CashBalanceViewModel for type 1, or a ScreenState for type 3.
     */
    val firstArg: Any?
    val firstInt: Int
    /**
     * Also untyped: for most types this is the state object or view model handed to the
     * composable, and for types 1 and 3 it is a click callback.
     */
    val secondArg: Any?
    val secondInt: Int

    /**
     * Stores the arguments in the order they arrive, with an Int between the two objects.
     */
    constructor(firstArg: Any?, firstInt: Int, secondArg: Any?, secondInt: Int, type: Int) {
        this.type = type
        this.firstArg = firstArg
        this.firstInt = firstInt
        this.secondArg = secondArg
        this.secondInt = secondInt
    }

    @Composable
    override fun invoke() {
        // Each branch casts with as, so a type paired with arguments of the wrong kind throws
        // ClassCastException during composition, not when the object is built. Casts to function
        // types check only that the value is a function of that arity, not its parameter or return
        // types.
        when (type) {
            1 -> {
                val onClickCharge = secondArg as () -> Unit
                ChargeCashView(firstArg as CashBalanceViewModel, onClickCharge)
                Unit
            }
            // Here the callback comes first and the view model second, the reverse of type 1.
            2 -> {
                val onClickServer = firstArg as (Any?) -> Unit
                ServerChangeView(onClickServer, secondArg as TvSettingViewModel)
                Unit
            }
            3 -> {
                ProfileEditDialog(firstArg as ScreenState, secondArg as () -> Unit)
                Unit
            }
            5 -> {
                val pageMode = secondArg as ProfileSelectionPageMode
                ProfileSelectionTitle(firstArg as Modifier, pageMode)
                Unit
            }
            6 -> {
                val state = secondArg as MaltContentBadgeState
                MaltContentBadge(firstArg as Modifier, state)
                Unit
            }
            // SalesContentItem is the aliased model type, and SalesContent is the composable that
            // draws it.
            9 -> {
                val content = secondArg as SalesContentItem
                SalesContent(firstArg as Modifier, content)
                Unit
            }
            10 -> {
                val uiState = secondArg as MaltContentPageButtons.ContentPageButton.DownloadContentButton
                DownloadButton(firstArg as Modifier, uiState)
                Unit
            }
            11 -> {
                val uiState = secondArg as MaltContentPageButtons.ContentPageButton.ContentButton
                DropDownButton(firstArg as Modifier, uiState)
                Unit
            }
            12 -> {
                val uiState = secondArg as PurchaseContentState
                PriceScreen(firstArg as Modifier, uiState)
                Unit
            }
            // Types 18 and 25 pass the Modifier as the composable's second parameter, unlike the
            // other branches that take a Modifier.
            18 -> {
                val info = secondArg as TvContentDetailInfo
                TvContentDetailDescription(info, firstArg as Modifier)
                Unit
            }
            // firstArg must be a NavController for this branch, not a Modifier.
            20 -> {
                val navController = firstArg as androidx.navigation.NavController
                PersonDetailRoute(navController, secondArg as PersonDetailViewModel)
                Unit
            }
            22 -> {
                val uiState = secondArg as PartyBadgeUiState
                PartyBadge(firstArg as Modifier, uiState)
                Unit
            }
            24 -> {
                val uiState = secondArg as SearchRelatedHeaderUiState
                SearchRelatedHeader(firstArg as Modifier, uiState)
                Unit
            }
            25 -> {
                val header = secondArg as TvEpisodeHeader
                TvEpisodeSelectHeader(header, firstArg as Modifier)
                Unit
            }
        }
    }

    /**
     * Takes secondArg before the Modifier but stores the Modifier in firstArg, so callers list the
     * state first. A branch such as type 6 still receives them as MaltContentBadge(modifier,
     * state).
     */
    constructor(secondArg: Any?, modifier: Modifier, firstInt: Int, secondInt: Int, type: Int) {
        this.type = type
        this.secondArg = secondArg
        this.firstArg = modifier
        this.firstInt = firstInt
        this.secondInt = secondInt
    }

    /**
     * Assigns the fields the same way as the first constructor, but takes both objects ahead of
     * the two Ints.
     */
    constructor(firstArg: Any?, secondArg: Any?, firstInt: Int, secondInt: Int, type: Int) {
        this.type = type
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.firstInt = firstInt
        this.secondInt = secondInt
    }
}
