/*
 * Handles clicks from the profile and settings menu. Most handlers report the click to
 * MainMenuActionListener and then open a TV screen through NavigationRequest, with arguments built
 * by TvArgsBuilder. Certificate, login and email/password setup all open the one-time-password
 * screen and differ only in OtpType and pending action. Upgrade is handed to the injected
 * NavigationHandler, and the server choice ends the current activity instead of navigating.
 */
package app.playback.settings

import android.content.Context
import android.widget.Toast
import app.devsettings.model.Environment2 as Environment
import app.event2.findActivity
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import otp.OtpType
import app.ui.menu.ProfileMenuListener
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.MainMenuActionListener
import ui.NavigationHandler

internal class SettingActionsImpl(
    private val getTvUpgradeUseCase: NavigationHandler,
    private val getTvSettingEventSender: MainMenuActionListener,
    private val externalScope: CoroutineScope,
): ProfileMenuListener {
    /**
     * The pending action, which may be null, travels in the bundle so the OTP screen receives it
     * along with the CERTIFICATE type.
     */
    override fun onClickCertificate(context: Context, pendingAction: PendingAction?) {
        NavigationRequest.with(context, TvScreen.ONE_TIME_PASSWORD)
            .setBundle(TvArgsBuilder(context).otpType(OtpType.CERTIFICATE).pendingAction(pendingAction).build())
            .start()
    }

    /**
     * Passes the virtual user that GroupMembersHolder currently holds to the edit screen.
     */
    override fun onClickEditProfile(context: Context) {
        NavigationRequest.with(context, TvScreen.EDIT_VIRTUAL_USER)
            .setBundle(TvArgsBuilder(context).virtualUser(GroupMembersHolder.getCurrentVirtualUser()).build())
            .start()
    }

    /**
     * Only reports the click and opens the LOGOUT screen; the session is not ended in this method.
     */
    override fun onClickLogOut(context: Context) {
        getTvSettingEventSender.onClickLogoutButton()
        NavigationRequest.with(context, TvScreen.LOGOUT)
            .start()
    }

    override fun onClickLogin(context: Context, pendingAction: PendingAction?) {
        getTvSettingEventSender.onClickLoginButton()
        NavigationRequest.with(context, TvScreen.ONE_TIME_PASSWORD)
            .setBundle(TvArgsBuilder(context).otpType(OtpType.SIGN_IN).pendingAction(pendingAction).build())
            .start()
    }

    /**
     * Opens the plan screen with plan type PURCHASE and OtpType.PURCHASE, after reporting the
     * click.
     */
    override fun onClickPurchase(context: Context) {
        getTvSettingEventSender.onClickPurchaseButton()
        NavigationRequest.with(context, TvScreen.PURCHASE_PLAN)
            .setBundle(TvArgsBuilder(context).purchaseType(TvPurchasePlansFragment.PlanType.PURCHASE).otpType(OtpType.PURCHASE).build())
            .start()
    }

    /**
     * Shows a long toast asking the user to relaunch the app, then finishes the hosting activity
     * with result code -2. If findActivity returns null for this context, only the toast is shown.
     */
    override fun onClickServer(context: Context, subdomain: Environment) {
        Toast.makeText(context, "앱을 다시 실행해주세요.", Toast.LENGTH_LONG).show()
        context.findActivity()?.apply {
            setResult(-2)
            finish()
        }
        externalScope.launch { }
    }

    override fun onClickDraveRixSync(context: Context) {
        NavigationRequest.with(context, TvScreen.ONE_TIME_PASSWORD)
            .setBundle(TvArgsBuilder(context).otpType(OtpType.SET_EMAIL_PW).build())
            .start()
    }

    /**
     * No click event is sent from here; all handling is left to the injected handler.
     */
    override fun onClickUpgrade(context: Context) {
        getTvUpgradeUseCase.navigate(context)
    }
}
