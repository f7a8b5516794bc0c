package app.screens

import androidx.compose.runtime.Composable
import app.account.model.AccountTicketInfo
import app.account.model.DeviceInfo
import app.compose.preview.NoTicketAlertBody
import app.compose.preview.PurchaseState
import app.deliberation3.DeliberationBackground
import app.deliberation3.MediaLevel
import app.deliberation3.renderLevelIcon
import app.faq.DeviceInformationItem
import app.settings2.PremiumFeature
import app.settings2.SettingItem
import com.lorsatra.malt_android.component.badge.MaltFeatureBadge.FeatureBadgeSpec as FeatureBadgeData
import com.lorsatra.tv.theater.cash.ChargeCashState
import com.lorsatra.tv.theater.cash.PaymentInfo
import com.lorsatra.tv.theater.cash.PurchaseSuccessScreen
import com.lorsatra.wplay.billing.BillingFragment
import com.lorsatra.wplay.party.detail.PartyContent
import com.lorsatra.wplay.party.detail.PartyDetailBodyPreview as invokePartyDetailBodyPreview
import com.lorsatra.wplay.ui.setting.admin.SettingAdminTestBannerFragment
import admin.subdomain.AdminUrlType
import admin.subdomain.TypeLabel
import app.compose.lazy.PaymentInfoRow
import ending.EndingMenuList
import garlevik.TermsDetailView
import com.lorsatra.malt_android.component.badge.MaltFeatureBadge

/**
 * Restart callback that re-runs the composable selected by [index] with its captured argument.
 */
internal class ScreenContentLambda(
    private val captured: Any?,
    private val changed: Int,
    private val index: Int,
) : @Composable () -> Unit {
    // Indices 4-6 (PanelContent), 12 (PartySuccessDialog) and 18 (EndingMenuAlert) wait in
    // ScreenContentLambda.2.kt.
    /**
     * Picks the composable by index and passes the captured value cast to that composable's
     * parameter type. A captured value of another type throws ClassCastException, so the index and
     * captured value must always be created as a matching pair. changed is kept from the restart
     * form and not read.
     */
    @Composable
    override fun invoke() {
        when (index) {
            0 -> TicketInfoView(captured as AccountTicketInfo?)
            1 -> UpgradeSpecRow(captured as PremiumFeature)
            2 -> DeviceInformationItem(captured as DeviceInfo)
            3 -> TermsDetailView(captured as SettingItem)
            7 -> MaltFeatureBadge(badge = captured as FeatureBadgeData)
            8 -> PaymentInfoRow(captured as PaymentInfo)
            9 -> PurchaseSuccessScreen(captured as ChargeCashState.Success)
            10 -> (captured as SettingAdminTestBannerFragment).showContent()
            11 -> invokePartyDetailBodyPreview(captured as PartyContent)
            13 -> TypeLabel(captured as AdminUrlType)
            14 -> (captured as BillingFragment).renderBillingState()
            15 -> NoTicketAlertBody(captured as PurchaseState)
            // The captured value here is a composable content block rather than a data object.
            16 -> DeliberationBackground(captured as (@Composable () -> Unit))
            17 -> renderLevelIcon(captured as MediaLevel)
            // Every index not listed above, including negative or out-of-range values, falls
            // through to the else branch and is cast to a composable lambda.
            else -> EndingMenuList(captured as (@Composable () -> Unit))
        }
    }
}
