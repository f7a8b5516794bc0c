package app.cell.ui

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupPositionProvider
import admin.passcode.AdminPasscodeDialog
import admin.passcode.AdminPasscodeDialogState
import app.banner2.BannerAction
import app.comment3.PosterSize
import app.compose.lazy.CouponSelectDialog
import app.compose.lazy.CouponSelectItem
import app.compose.lazy.CouponSelectState
import app.compose.preview.Device
import app.compose.preview.DeviceSelectDialog
import app.compose.preview.PrimaryMenuButtons
import app.confirm.ConfirmDescriptionUiState
import app.detail.PlayActionButton
import app.injection.tvepisodesale.TvSeasonSale
import app.injection.tvepisodesale.TvSeasonSaleInfo
import app.settings.MembershipItem
import app.settings.SettingItemClickListener
import app.settings.SettingTextFieldLayout
import app.subtitle6.SubtitleSelectDialog
import app.tooltip2.TooltipPopup
import com.lorsatra.malt_android.component.cell.CellImage
import com.lorsatra.malt_android.component.cell.ListItemThumbnail
import com.lorsatra.tv.detail.viewmodel.PlayState
import com.lorsatra.tv.theater.cash.CouponOption
import com.lorsatra.wplay.party.detail.PartyContent
import com.lorsatra.wplay.party.detail.invokeContentInfo
import com.lorsatra.wplay.party.partypage.PartyPasscodeProvider
import com.lorsatra.wplay.party.reserve.ui.PartyPasscodeDialogState
import com.lorsatra.wplay.party.reserve.ui.PartySuccessDialog
import com.lorsatra.wplay.party.reserve.ui.PartySuccessDialogUiState
import com.lorsatra.wplay.party.reserve.ui.partyPasscodeDialogScope
import com.lorsatra.wplay.party.reserve.ui.partyPasscodeDialogStateScope
import com.lorsatra.wplay.ui.setting.SettingFragment
import com.lorsatra.wplay.ui.setting.account.SettingAccountViewModel
import com.lorsatra.wplay.ui.setting.admin.SettingAdminTestBannerFragment
import com.lorsatra.wplay.viewmodel.SplashUiState
import party.PartyCellClickListener
import party.PartySquareCell
import party.PartySquareCellUiState
import player.state.SubtitleSelectState
import splash.SplashContent
import garlevik.TermsDescriptionView
import ui.setting.account.SettingAccountScreen

// Restart lambda shared by several composables; [kind] selects which composable is re-invoked with the captured arguments.
class ComposeLambdaInvoker(val first: Any?, val second: Any?, val third: Any?, val changedFlags: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * Parameters are declared second, third, first so callers can pass them in PlayActionButton's
     * order. The kind is fixed at 18, which must match the branch that casts second to
     * PlayState.Play.
     */
    constructor(second: PlayState.Play?, third: ((PlayState.Play) -> Unit)?, first: Modifier?, changedFlags: Int) : this(first, second, third, changedFlags, 18)
    /**
     * Here third precedes second, so callers must name or order the arguments to match. Swapping
     * them would feed the wrong lambda to the branches that read third as the dismiss action.
     */
    constructor(first: Any?, third: (() -> Unit)?, second: Function<*>?, changedFlags: Int, kind: Int) : this(first, second, third, changedFlags, kind)
    /**
     * The order is third, first, second, and the kind is fixed at 21. Branch 21 reads them back in
     * that same order, so PrimaryMenuButtons gets its arguments as the caller listed them.
     */
    constructor(third: (() -> Unit)?, first: (() -> Unit)?, second: (() -> Unit)?, changedFlags: Int) : this(first, second as Any?, third, changedFlags, 21)
    /**
     * The restart call's own second argument is ignored by most branches. Only kinds 10 to 13
     * forward it, along with the raw captured flags.
     */
    override fun invoke(composer: Composer, forceRecomposition: Int) {
        // Each branch casts first, second and third to that composable's parameter types. A kind
        // paired with differently typed captures throws ClassCastException here, and a null
        // capture fails any cast to a non-null type.
        when (kind) {
            // Bit 0 is ORed into the captured flags so the restarted call is treated as forced.
            // updateChangedFlags then adjusts them before they are passed on. For example,
            // captured flags of 6 become 7.
            0 -> CellShimmerItem(first as Modifier, second as ConfirmDescriptionUiState, third as () -> Unit, composer, updateChangedFlags(changedFlags.or(1)))
            1 -> ExtraInformationItems(first as Modifier, second as List<ExtraInformationItemInfo>, third as (ItemEntity) -> Unit, composer, updateChangedFlags(changedFlags.or(1)))
            2 -> Description(first as Modifier, second as String, third as () -> Unit, composer, updateChangedFlags(changedFlags.or(1)))
            3 -> TermsDescriptionView(first as String, second as String, third as String, composer, updateChangedFlags(changedFlags.or(1)))
            4 -> ListItemThumbnail(first as Modifier, second as PosterSize, third as CellImage, composer, updateChangedFlags(changedFlags.or(1)))
            5 -> CouponSelectDialog(first as CouponSelectState, second as (CouponOption) -> Unit, third as () -> Unit, composer, updateChangedFlags(changedFlags.or(1)))
            6 -> CouponSelectItem(first as Modifier, second as CouponOption, third as () -> Unit, composer, updateChangedFlags(changedFlags.or(1)))
            7 -> (first as SettingFragment).MembershipItem(second as MembershipItem, third as SettingItemClickListener, composer, updateChangedFlags(changedFlags.or(1)))
            // Third is passed before second, so the lambda captured as third becomes the first
            // lambda argument.
            8 -> SettingAccountScreen(first as SettingAccountViewModel, third as () -> Unit, second as () -> Unit, composer, updateChangedFlags(changedFlags.or(1)))
            9 -> (first as SettingAdminTestBannerFragment).addTestCell(second as String, third as BannerAction, composer, updateChangedFlags(changedFlags.or(1)))
            // Kinds 10 to 13 receive the unmodified flags and the restart argument. Any flag
            // adjustment is left to the called function.
            10 -> invokeContentInfo(first as PartyContent, second as String, third as () -> Unit, changedFlags, composer, forceRecomposition)
            11 -> partyPasscodeDialogStateScope(first as PartyPasscodeDialogState, second as (String) -> Unit, third as () -> Unit, changedFlags, composer, forceRecomposition)
            12 -> partyPasscodeDialogScope(first as PartyPasscodeProvider, second as Function2<Composer, Int, Unit>, third as Function1<PartyPasscodeDialogState, Unit>, changedFlags, composer, forceRecomposition)
            // As in branch 66, third and second are swapped relative to their field names.
            13 -> PartySuccessDialog(first as PartySuccessDialogUiState, third as () -> Unit, second as () -> Unit, changedFlags, composer, forceRecomposition)
            14 -> SplashContent(first as SplashUiState, third as () -> Unit, second as () -> Unit, composer, updateChangedFlags(changedFlags.or(1)))
            15 -> TooltipPopup(first as PopupPositionProvider, third as () -> Unit, second as Function2<Composer, Int, Unit>, composer, updateChangedFlags(changedFlags.or(1)))
            16 -> AdminPasscodeDialog(first as AdminPasscodeDialogState, second as (String) -> Unit, third as () -> Unit, composer, updateChangedFlags(changedFlags.or(1)))
            // The second and third captures may be null, and those casts accept null. The first
            // capture must be non-null.
            17 -> SettingTextFieldLayout(first as Function2<Composer, Int, Unit>, second as Function2<Composer, Int, Unit>?, third as Function3<Any?, Composer, Int, Unit>?, composer, updateChangedFlags(changedFlags.or(1)))
            18 -> PlayActionButton(second as PlayState.Play, third as (PlayState.Play) -> Unit, first as Modifier, composer, updateChangedFlags(changedFlags.or(1)))
            19 -> PartySquareCell(first as Modifier, second as PartySquareCellUiState, third as PartyCellClickListener, composer, updateChangedFlags(changedFlags.or(1)))
            20 -> DeviceSelectDialog(first as List<Device>, third as () -> Unit, second as (idx: Int) -> Unit, composer, updateChangedFlags(changedFlags.or(1)))
            // The first two lambdas may be null, but the third must be non-null or the cast
            // throws.
            21 -> PrimaryMenuButtons(third as (() -> Unit)?, first as (() -> Unit)?, second as () -> Unit, composer, updateChangedFlags(changedFlags.or(1)))
            22 -> SubtitleSelectDialog(first as SubtitleSelectState, second as (Int) -> Unit, third as () -> Unit, composer, updateChangedFlags(changedFlags.or(1)))
            else -> TvSeasonSale(first as TvSeasonSaleInfo, third as () -> Unit, second as (TvEpisodeEntity, TvSeasonEntity) -> Unit, composer, updateChangedFlags(changedFlags.or(1)))
        }
    }
}
