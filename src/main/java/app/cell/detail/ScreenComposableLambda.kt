/*
 * Draws one of many composables, chosen by caseIndex, passing it the three captured values cast to
 * that composable's parameter types. Four constructors take their arguments in different orders,
 * and all of them fill the private fields. Two constructors always store a Modifier as
 * firstCapture, and one fixes caseIndex to 17. How captures map to parameters differs by case. In
 * most cell cases firstCapture is the Modifier. In cases 9 and 11 to 14, secondCapture is passed
 * first and the Modifier second. The casts are unchecked until invoke runs, so a wrong capture for
 * its caseIndex fails only when drawn.
 */
package app.cell.detail

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import app.adultplus.AdultPlusScreen
import app.checkpassword.CheckPasswordRoute
import com.lorsatra.wplay.settings.account.password.CheckPasswordViewModel
import app.cash.model2.CashProduct
import app.cell.preview.JumboCell
import app.cell.preview.TheaterBundleSalesCell
import app.cell.preview.TheaterEpicPlayingCell
import app.cell.preview.TheaterLandscapeEpicTagCell
import app.contentdetail2.SortOrder
import app.detail.DisableActionMenuButton
import app.detail.actions.ContentClickListener
import app.devsettings.model.Environment2 as Environment
import app.focus2.GridLayout
import app.injection.tvepisodesale.TvEpisodeSaleList
import app.party.model.Privacy
import app.player.ui.MaltSnackBar
import app.profile.edit.ProfileImage
import app.resources9.NotificationScreen
import app.res3.SalesItem
import app.theme.ScreenSize
import app.theater.compose.TheaterGridCell
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.malt_android.component.cell.MaltAdsBannerCell
import com.lorsatra.malt_android.component.cell.MaltSquareListCell
import com.lorsatra.malt_android.component.cell.SystemEventBannerCell
import com.lorsatra.tv.theater.adult.TvAdultPlusViewModel
import com.lorsatra.tv.ui.setting.viewModel.TvSettingViewModel
import com.lorsatra.wplay.gift.GiftHistoryViewModel
import com.lorsatra.wplay.notification.NotificationViewModel
import com.lorsatra.wplay.party.reserve.ui.PartyReserveUiState
import compose.ServerItem
import gift.GiftHistoryRoute
import kotlinx.coroutines.flow.Flow
import party.CirclePartyCell
import party.MaltPartyCell
import party.PartyCellClickListener
import party.PartyCellData
import party.PartyCircleCellUiState
import party.PartySquareCellUiState
import party.SquarePartyCellLayout
import app.content.click.RelatedContentClickListener
import tv.cash.CashItemButton
import tv.episode.sort.TvEpisodeSortButton
import theater2.TheaterBannerCell
import theater2.TheaterCell
import theater2.TheaterEpicBundleSalesCell
import theater2.TheaterEpicCell
import theater2.TheaterEpicPlayCell
import theater2.TheaterEpicTagCell

/**
 * Restart lambda shared by several composables; [caseIndex] selects which one is re-invoked
 * with the captured arguments.
 */
class ScreenComposableLambda private constructor(
    private val caseIndex: Int,
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val thirdCapture: Any?,
    private val changedFlags: Int,
    private val defaultMask: Int,
) : @Composable () -> Unit {
    // Cases 0, 1, 6, 15-17, 21, 22, 27, 28 and the TvEpisodeSortButton catch-all wait in
    // ScreenComposableLambda.2.kt: their composables are absent from this tree or take other types
    // here. changedFlags and defaultMask are kept from the restart form and not read by the cases
    // built here; an unlisted caseIndex now draws nothing.

    constructor(
        changed: Int,
        first: Any?,
        default: Int,
        second: Any?,
        caseIndex: Int,
        third: Any?,
    ) : this(
        caseIndex = caseIndex,
        firstCapture = first,
        secondCapture = second,
        thirdCapture = third,
        changedFlags = changed,
        defaultMask = default,
    )

    /**
     * The modifier goes into firstCapture, the slot that the Modifier-taking cases (3, 4, 7, 9 to
     * 14, 20, 23 to 25) read it from.
     */
    constructor(
        second: Any?,
        third: Any?,
        modifier: Modifier,
        changed: Int,
        default: Int,
        caseIndex: Int,
    ) : this(
        caseIndex = caseIndex,
        firstCapture = modifier,
        secondCapture = second,
        thirdCapture = third,
        changedFlags = changed,
        defaultMask = default,
    )

    /**
     * Stores the title as firstCapture, the vendor list as secondCapture and the selection
     * callback as thirdCapture, with caseIndex fixed to 17.
     */
    constructor(
        vendors: List<*>,
        changed: Int,
        title: String,
        onSelectedProviders: Function1<*, *>,
        default: Int,
    ) : this(
        caseIndex = 17,
        firstCapture = title,
        secondCapture = vendors,
        thirdCapture = onSelectedProviders,
        changedFlags = changed,
        defaultMask = default,
    )

    /**
     * Same layout as the Modifier constructor: modifier first, cell second, click callback third.
     * The only difference is that the parameters are typed.
     */
    constructor(
        cell: TheaterCell,
        modifier: Modifier,
        onCellClick: (TheaterCell) -> Unit,
        changed: Int,
        default: Int,
        caseIndex: Int,
    ) : this(
        caseIndex = caseIndex,
        firstCapture = modifier,
        secondCapture = cell,
        thirdCapture = onCellClick,
        changedFlags = changed,
        defaultMask = default,
    )

    /**
     * No branch returns a value. Each one emits the chosen composable into the current composition
     * using the captured arguments.
     */
    @Composable
    override fun invoke() {
        when (caseIndex) {
            // Here the environment comes first and the view model last. In cases 5 and 19 the view
            // model is firstCapture instead, so each case must be built with its own ordering.
            2 -> ServerItem(
                firstCapture as Environment,
                secondCapture as (Any?) -> Unit,
                thirdCapture as TvSettingViewModel,
            )

            3 -> ProfileImage(
                firstCapture as Modifier,
                secondCapture as Uri,
                thirdCapture as () -> Unit,
            )

            // The string in secondCapture is the first argument, and the Modifier held in
            // firstCapture is passed last.
            4 -> MaltSnackBar(
                secondCapture as String,
                thirdCapture as ScreenSize,
                firstCapture as Modifier,
            )

            5 -> GiftHistoryRoute(
                firstCapture as GiftHistoryViewModel,
                secondCapture as (Any?) -> Unit,
                thirdCapture as () -> Unit,
            )

            7 -> MaltSquareListCell(
                firstCapture as Modifier,
                secondCapture as MaltSquareListCell.State,
                thirdCapture as () -> Unit,
            )

            // firstCapture is a composable content lambda here, not a Modifier.
            8 -> AdultPlusScreen(
                firstCapture as @Composable () -> Unit,
                secondCapture as (Any?) -> Unit,
                thirdCapture as TvAdultPlusViewModel,
            )

            // Cases 9 and 11 to 14 share one layout: the cell from secondCapture is passed first,
            // then the Modifier, then the click callback.
            9 -> TheaterGridCell(
                secondCapture as TheaterEpicCell,
                firstCapture as Modifier,
                thirdCapture as (Any?) -> Unit,
            )

            10 -> CashItemButton(
                firstCapture as Modifier,
                secondCapture as CashProduct,
                thirdCapture as (Any?) -> Unit,
            )

            11 -> JumboCell(
                secondCapture as TheaterBannerCell,
                firstCapture as Modifier,
                thirdCapture as (Any?) -> Unit,
            )

            12 -> TheaterEpicPlayingCell(
                secondCapture as TheaterEpicPlayCell,
                firstCapture as Modifier,
                thirdCapture as (Any?) -> Unit,
            )

            13 -> TheaterLandscapeEpicTagCell(
                secondCapture as TheaterEpicTagCell,
                firstCapture as Modifier,
                thirdCapture as (Any?) -> Unit,
            )

            14 -> TheaterBundleSalesCell(
                secondCapture as TheaterEpicBundleSalesCell,
                firstCapture as Modifier,
                thirdCapture as (Any?) -> Unit,
            )

            // This case takes no Modifier. A plain callback comes first and the view model last.
            18 -> NotificationScreen(
                firstCapture as () -> Unit,
                secondCapture as (Any?) -> Unit,
                thirdCapture as NotificationViewModel,
            )

            19 -> CheckPasswordRoute(
                firstCapture as CheckPasswordViewModel,
                secondCapture as () -> Unit,
                thirdCapture as (Any?) -> Unit,
            )

            // secondCapture is passed on without a cast, so whatever value was captured reaches
            // GridLayout's second parameter unchecked here.
            20 -> GridLayout(
                firstCapture as Modifier,
                secondCapture,
                thirdCapture as @Composable () -> Unit,
            )

            23 -> MaltPartyCell(
                firstCapture as Modifier,
                secondCapture as PartyCellData,
                thirdCapture as PartyCellClickListener,
            )

            24 -> CirclePartyCell(
                firstCapture as Modifier,
                secondCapture as PartyCircleCellUiState,
                thirdCapture as PartyCellClickListener,
            )

            // The size type comes from secondCapture, and thirdCapture is the composable content
            // laid out inside.
            25 -> SquarePartyCellLayout(
                firstCapture as Modifier,
                secondCapture as PartySquareCellUiState.SizeType,
                thirdCapture as @Composable () -> Unit,
            )

            // This case has no Modifier. The sales entry, focus requester and callback fill the
            // three slots in order.
            26 -> SalesItem(
                firstCapture as Sales,
                secondCapture as FocusRequester,
                thirdCapture as () -> Unit,
            )
        }
    }
}
