package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import runtime.updateChangedFlags
import app.account.model.AccountTicketInfo
import app.account.model.DeviceInfo
import app.compose.preview.NoTicketAlertBody
import app.compose.preview.PurchaseState
import app.deliberation3.DeliberationBackground
import app.deliberation3.MediaLevel
import app.deliberation3.renderLevelIcon
import app.faq.DeviceInformationItem
import app.panels.PanelContent
import app.settings2.PremiumFeature
import app.settings2.SettingItem
import com.lorsatra.malt_android.component.badge.MaltFeatureBadge.FeatureBadgeData
import com.lorsatra.tv.theater.cash.ChargeCashState
import com.lorsatra.tv.theater.cash.PaymentInfo
import com.lorsatra.tv.theater.cash.PurchaseSuccessScreen
import com.lorsatra.wplay.billing.BillingFragment
import com.lorsatra.wplay.party.detail.PartyContent
import com.lorsatra.wplay.party.detail.invokePartyDetailBodyPreview
import com.lorsatra.wplay.party.reserve.ui.PartySuccessDialog
import com.lorsatra.wplay.party.reserve.ui.PartySuccessDialogUiState
import com.lorsatra.wplay.ui.setting.admin.SettingAdminTestBannerFragment
import admin.subdomain.AdminUrlType
import admin.subdomain.TypeLabel
import app.compose.lazy.PaymentInfoRow
import ending.EndingMenuAlert
import ending.EndingMenuList
import ending.EndingVideoState
import garlevik.TermsDetailView
import com.lorsatra.malt_android.component.badge.MaltFeatureBadge

/**
 * Restart callback that re-runs the composable selected by [index] with its captured argument.
 */
internal class ScreenContentLambda(
    private val captured: Any?,
    private val changed: Int,
    private val index: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Picks the composable by index and passes the captured value cast to that composable's
     * parameter type. A captured value of another type throws ClassCastException, so the index and
     * captured value must always be created as a matching pair.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (index) {
            // Setting bit 0x1 in the changed flags forces the restarted call to recompose instead
            // of skipping, and updateChangedFlags adjusts the stored flags before they are passed
            // on again.
            0 -> TicketInfoView(captured as AccountTicketInfo?, composer, updateChangedFlags(changed.or(0x1)))
            1 -> UpgradeSpecRow(captured as PremiumFeature, composer, updateChangedFlags(changed.or(0x1)))
            2 -> DeviceInformationItem(captured as DeviceInfo, composer, updateChangedFlags(changed.or(0x1)))
            3 -> TermsDetailView(captured as SettingItem, composer, updateChangedFlags(changed.or(0x1)))
            4 -> (captured as PanelContent.Primary).Content(composer, updateChangedFlags(changed.or(0x1)))
            5 -> (captured as PanelContent.Secondary).Content(composer, updateChangedFlags(changed.or(0x1)))
            6 -> (captured as PanelContent.Tertiary).Content(composer, updateChangedFlags(changed.or(0x1)))
            7 -> MaltFeatureBadge(captured as FeatureBadgeData, composer, updateChangedFlags(changed.or(0x1)))
            8 -> PaymentInfoRow(captured as PaymentInfo, composer, updateChangedFlags(changed.or(0x1)))
            9 -> PurchaseSuccessScreen(captured as ChargeCashState.PurchaseSuccess, composer, updateChangedFlags(changed.or(0x1)))
            10 -> (captured as SettingAdminTestBannerFragment).showContent(composer, updateChangedFlags(changed.or(0x1)))
            // Indices 11 and 12 pass changed and flags through unchanged, because these callees
            // take both values and do their own flag handling.
            11 -> invokePartyDetailBodyPreview(captured as PartyContent, changed, composer, flags)
            12 -> PartySuccessDialog(captured as PartySuccessDialogUiState, changed, composer, flags)
            13 -> TypeLabel(captured as AdminUrlType, composer, updateChangedFlags(changed.or(0x1)))
            14 -> (captured as BillingFragment).renderBillingState(composer, updateChangedFlags(changed.or(0x1)))
            15 -> NoTicketAlertBody(captured as PurchaseState, composer, updateChangedFlags(changed.or(0x1)))
            // The captured value here is a ComposableLambda content block rather than a data
            // object.
            16 -> DeliberationBackground(captured as ComposableLambda, composer, updateChangedFlags(changed.or(0x1)))
            17 -> renderLevelIcon(captured as MediaLevel, composer, updateChangedFlags(changed.or(0x1)))
            // Every index not listed above, including negative or out-of-range values, falls
            // through to the else branch and is cast to a composable lambda.
            18 -> EndingMenuAlert(captured as EndingVideoState, composer, updateChangedFlags(changed.or(0x1)))
            else -> EndingMenuList(captured as (@Composable () -> Unit), composer, updateChangedFlags(changed.or(0x1)))
        }
    }
}
