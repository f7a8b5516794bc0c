/*
 * Holds three untyped argument slots plus a numeric kind, and on invoke casts the slots back to
 * the parameter types of one composable and calls it. The constructors fill the slots, and the
 * secondary ones reorder their parameters so that a caller's positional order lands in the slots
 * each branch reads. Several branches pass third before second, so the slot a value lands in must
 * match its branch. A kind whose slots hold the wrong types fails with ClassCastException when
 * invoked, and any kind not listed reaches the final TvSeasonSale branch.
 */
package app.cell.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import admin.passcode.AdminPasscodeDialog
import admin.passcode.AdminPasscodeDialogState
import app.banner2.BannerAction
import app.comment3.PosterSize
import app.compose.lazy.CouponSelectDialog
import app.compose.lazy.CouponSelectItem
import app.compose.lazy.CouponSelectState
import com.lorsatra.remote.model.Device
import app.compose.preview.DeviceSelectDialog
import app.compose.preview.PrimaryMenuButtons
import app.detail.PlayActionButton
import app.injection.tvepisodesale.TvSeasonSale
import app.injection.tvepisodesale.TvSeasonSaleInfo
import app.settings.MembershipItem
import app.settings.SettingItemClickListener
import app.settings.SettingTextFieldLayout
import com.lorsatra.malt_android.component.cell.CellImage
import com.lorsatra.malt_android.component.cell.ListItemThumbnail
import com.lorsatra.tv.detail.viewmodel.PlayState
import com.lorsatra.tv.theater.cash.CouponOption
import com.lorsatra.wplay.party.detail.PartyContent
import com.lorsatra.wplay.party.detail.ContentInfo as invokeContentInfo
import com.lorsatra.wplay.party.partypage.PartyPasscodeProvider
import com.lorsatra.wplay.party.reserve.ui.PartyPasscodeDialogState
import com.lorsatra.wplay.party.reserve.ui.PartySuccessDialog
import com.lorsatra.wplay.party.reserve.ui.PartySuccessDialogUiState
import com.lorsatra.wplay.party.reserve.ui.PartyPasscodeDialog as partyPasscodeDialogScope
import com.lorsatra.wplay.party.reserve.ui.PartyPasscodeDialog as partyPasscodeDialogStateScope
import app.playback3.Passcode
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.wplay.ui.setting.SettingFragment
import com.lorsatra.wplay.ui.setting.account.SettingAccountViewModel
import com.lorsatra.wplay.ui.setting.admin.SettingAdminTestBannerFragment
import com.lorsatra.wplay.viewmodel.SplashUiState
import party.PartyCellClickListener
import party.SquarePartyCell as PartySquareCell
import party.PartySquareCellUiState
import splash.SplashContent
import garlevik.TermsDescriptionView
import ui.setting.account.SettingAccountScreen

// Restart lambda shared by several composables; [kind] selects which composable is re-invoked with the captured arguments.
// Kinds 0-2 (CellShimmerItem, ExtraInformationItems, Description), 15 (TooltipPopup) and 22
// (SubtitleSelectDialog) wait in ComposeLambdaInvoker.2.kt.
class ComposeLambdaInvoker(val first: Any?, val second: Any?, val third: Any?, val changedFlags: Int, val kind: Int) : @Composable () -> Unit {
    /**
     * Fixes kind 18. The parameters are named for their slots, so PlayState goes to second, the
     * callback to third and the Modifier to first, which branch 18 reads back in that order.
     */
    constructor(second: PlayState.Play?, third: ((PlayState.Play) -> Unit)?, first: Modifier?, changedFlags: Int) : this(first, second, third, changedFlags, 18)
    /**
     * Positional arguments land crosswise: ComposeLambdaInvoker(x, f, g, 0, 8) stores f in third
     * and g in second, and branch 8 then passes f as SettingAccountScreen's second argument and g
     * as its third.
     */
    constructor(first: Any?, third: (() -> Unit)?, second: Function<*>?, changedFlags: Int, kind: Int) : this(first, second, third, changedFlags, kind)
    /**
     * Fixes kind 21. A call (a, b, c, 0) stores b in first, c in second and a in third, and branch
     * 21 hands them back as (a, b, c). Casting second to Any? leaves only the primary constructor
     * applicable. Without the cast, the constructor above would also match and swap second and
     * third.
     */
    constructor(third: (() -> Unit)?, first: (() -> Unit)?, second: (() -> Unit)?, changedFlags: Int) : this(first, second as Any?, third, changedFlags, 21)
    /**
     * changedFlags is kept from the restart form and not read.
     */
    @Composable
    override fun invoke() {
        // Kinds with no branch of their own fall through to the else branch.
        when (kind) {
            3 -> TermsDescriptionView(first as String, second as String, third as String)
            4 -> ListItemThumbnail(first as Modifier, second as PosterSize, third as CellImage)
            5 -> CouponSelectDialog(first as CouponSelectState, second as (CouponOption) -> Unit, third as () -> Unit)
            6 -> CouponSelectItem(first as Modifier, second as CouponOption, third as () -> Unit)
            // MembershipItem here and addTestCell at kind 9 are called with the fragment held in
            // first as their receiver.
            7 -> (first as SettingFragment).MembershipItem(second as MembershipItem, third as SettingItemClickListener)
            8 -> SettingAccountScreen(first as SettingAccountViewModel, third as () -> Unit, second as () -> Unit)
            9 -> (first as SettingAdminTestBannerFragment).addTestCell(second as String, third as BannerAction)
            10 -> invokeContentInfo(first as PartyContent, second as String?, third as () -> Unit)
            // The same PartyPasscodeDialog is imported under two aliases, and the argument types
            // decide which declaration branches 11 and 12 call.
            11 -> partyPasscodeDialogStateScope(first as PartyPasscodeDialogState, second as (Passcode) -> Unit, third as () -> Unit)
            12 -> partyPasscodeDialogScope(first as PartyPasscodeProvider, second as (PartyCode, Passcode) -> Unit, third as (PartyId) -> Unit)
            13 -> PartySuccessDialog(first as PartySuccessDialogUiState, third as () -> Unit, second as () -> Unit)
            14 -> SplashContent(first as SplashUiState, third as () -> Unit, second as () -> Unit)
            16 -> AdminPasscodeDialog(first as AdminPasscodeDialogState, second as (Passcode) -> Unit, third as () -> Unit)
            // The slots hold composable lambdas, and the last two may be null.
            17 -> SettingTextFieldLayout(first as (@Composable () -> Unit), second as (@Composable () -> Unit)?, third as (@Composable RowScope.() -> Unit)?)
            18 -> PlayActionButton(second as PlayState.Play, third as (PlayState.Play) -> Unit, first as Modifier)
            19 -> PartySquareCell(first as Modifier, second as PartySquareCellUiState, third as PartyCellClickListener)
            20 -> DeviceSelectDialog(first as List<Device>, third as () -> Unit, second as (String) -> Unit)
            21 -> PrimaryMenuButtons(third as (() -> Unit)?, first as (() -> Unit)?, second as () -> Unit)
            else -> TvSeasonSale(first as TvSeasonSaleInfo, third as () -> Unit, second as (String, List<SalesCode>) -> Unit)
        }
    }
}
