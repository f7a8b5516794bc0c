/*
 * Handles the purchase and sign-in buttons shown in the player by passing each click to an
 * injected navigator. initPendingAction first builds a Watch action from the player bundle and the
 * current video. The certification, purchase, sign-in, sign-up and upgrade handlers then forward
 * that action to the target screen. The direct purchase, sales and billing-info handlers take
 * everything they need from their parameters instead.
 */
package app.navigation

import android.content.Context
import androidx.core.os.bundleOf
import app.login3.LinkHandler
import app.navigation3.NavigationRequest
import otp.OtpType
import app.playback2.PlayerItem
import app.compose.preview.StartMode
import app.ui.menu.CashNavigator
import com.lorsatra.domain.cash.entity.SalesCode
import app.ui.menu.PendingActionHandler
import app.ui.menu.PurchaseButtonActions
import app.ui.menu.SignInActionHandler
import app.ui.menu.UpgradeActionHandler
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.helpers.UserSession
import tvplayer.TvPlayerBundle

class PlayerActionHandler(
    private val otpQrNavigator: PendingActionHandler,
    private val purchaseNavigator: SignInActionHandler,
    private val upgradeNavigator: UpgradeActionHandler,
    private val tvContentNavigator: LinkHandler,
    private val salesNavigator: CashNavigator,
) : PurchaseButtonActions {

    /**
     * Set only by initPendingAction with a non-null bundle. Any handler that reads it before that
     * throws UninitializedPropertyAccessException, so initPendingAction must run first.
     */
    private lateinit var pendingAction: PendingAction.Watch

    override fun initPendingAction(bundle: TvPlayerBundle?, video: PlayerItem?) {
        // A null bundle leaves the current action untouched, which is the earlier Watch action or
        // still uninitialized.
        if (bundle == null) return
        // The start position falls back to 0 when no video is given, so a null video resumes
        // playback from the beginning.
        pendingAction = PendingAction.Watch(
            code = bundle.contentCode,
            homeRecommendationStats = bundle.homeRecommendationStats,
            mappingSource = bundle.mappingSource,
            startPositionSec = video?.startSec ?: 0,
        )
    }

    override fun onClickCertification(context: Context) {
        otpQrNavigator.invoke(context, OtpType.CERTIFICATE, pendingAction)
    }

    override fun onClickPurchase(context: Context) {
        purchaseNavigator(context, pendingAction)
    }

    /**
     * Does not touch pendingAction, so this handler works even if initPendingAction never ran.
     */
    override fun onClickPurchase_1Y_3fBA(context: Context, title: String, salesCode: String) {
        // context, contentCode, salesCode, purchaseType, addedMastheadProductCart, referrer
        salesNavigator.goToPurchaseContentPage(
            context,
            title,
            SalesCode(salesCode),
            "",
            false,
            "/player",
        )
    }

    /**
     * Forwards the content code to the link handler with the fixed referrer "player" and does not
     * use the pending action.
     */
    override fun onClickSales(context: Context, contentCode: String) {
        tvContentNavigator(context, contentCode, "player")
    }

    override fun onClickSignIn(context: Context) {
        otpQrNavigator.invoke(context, OtpType.SIGN_IN, pendingAction)
    }

    override fun onClickSignUpOrPurchase(context: Context) {
        // A signed-in user goes straight to the purchase plans. Without a session, the OTP screen
        // opens in SIGN_UP mode and carries the same pending action.
        if (UserSession.hasSession()) {
            purchaseNavigator(context, pendingAction)
        } else {
            otpQrNavigator.invoke(context, OtpType.SIGN_UP, pendingAction)
        }
    }

    override fun onClickUpgrade(context: Context) {
        upgradeNavigator.invoke(context, pendingAction)
    }

    /**
     * Builds its arguments directly, storing the start mode under "draverix_billing_info_type" and
     * the preview flag under "previewable", and tags the navigation with the caller's request
     * code.
     */
    override fun showDraverixBillingInfo(
        context: Context,
        requestCode: Int,
        type: StartMode,
        previewable: Boolean,
    ) {
        NavigationRequest.with(context, TvScreen.DRAVERIX_BILLING_INFO)
            .setBundle(
                bundleOf(
                    "draverix_billing_info_type" to type,
                    "previewable" to previewable
                )
            )
            .setRequestCode(requestCode)
            .start()
    }
}
