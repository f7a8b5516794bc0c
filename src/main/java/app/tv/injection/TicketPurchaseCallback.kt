/*
 * Handles results from the ticket purchase screen, and the constructor's type code decides how the
 * untyped result is read. With 0 it is a chosen ticket: billing starts, or the user is sent to
 * account settings when billing is unsupported. With 1 it is a nullable error response shown on
 * the error screen. Any other code reads it as a PurchaseFlowState, which drives the billing
 * launcher, toggles the fragment's order loading dialog and opens the success screen once the
 * purchase completes.
 */
package app.tv.injection

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.billing.BillingClientProvider
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import billing.state.PurchaseFlowState
import billing4.BillingErrorHandler
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.remote.tv.purchase.plan.PurchasableTicket
import com.lorsatra.wplay.R
import com.lorsatra.wplay.tv.fragment.TvErrorFragment
import com.lorsatra.wplay.tv.fragment.TvPurchaseTicketsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import otp.OtpType

/**
 * The type must match the kind of result passed to invoke, or the cast in the matching branch
 * throws.
 */
internal class TicketPurchaseCallback(
    private val type: Int,
    private val fragment: TvPurchaseTicketsFragment
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                val ticket = result as PurchasableTicket
                fragment.lifecycleScope.launch {
                    if (BillingClientProvider.isSupport()) {
                        // When billing is supported, a ticket with a null plan does nothing.
                        ticket.plan?.let { plan ->
                            fragment.lifecycleScope.launch {
                                fragment.orderLoadingDialog.show()
                                fragment.viewModel.startIab(plan)
                            }
                        }
                    } else {
                        // Without an attached activity, the unsupported case is dropped with no
                        // message.
                        val activity = fragment.activity
                        if (activity != null) {
                            Toast.makeText(activity, R.string.toast_google_play_service_unavailable, Toast.LENGTH_SHORT).show()
                            val settingsIntent = Intent(Settings.ACTION_ADD_ACCOUNT)
                            if (settingsIntent.resolveActivity(activity.packageManager) != null) {
                                activity.startActivity(settingsIntent)
                            } else {
                                val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://"))
                                try {
                                    activity.startActivity(playStoreIntent)
                                } catch (e: ActivityNotFoundException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
                return
            }
            1 -> {
                // A null response still opens the error screen, with a null title and message, but
                // only while the fragment has a context.
                val error = result as ErrorResponse?
                val ctx = fragment.context
                if (ctx != null) {
                    TvErrorFragment.show(
                        ctx,
                        title = error?.title,
                        message = error?.message
                    )
                }
            }
            else -> {
                // States other than RequirePurchase and PurchaseComplete are ignored.
                val purchaseState = result as PurchaseFlowState
                if (purchaseState is PurchaseFlowState.RequirePurchase) {
                    // A standalone Main scope that is not tied to the fragment lifecycle runs the
                    // launch and is cancelled at the end of its own coroutine.
                    val scope = CoroutineScope(Dispatchers.Main)
                    scope.launch {
                        // The loading dialog is hidden while the billing UI launches. It is shown
                        // again only if the launcher reports that the flow started.
                        fragment.orderLoadingDialog.dismiss()
                        val launcher = fragment.subscriptionLauncher
                        val activity = fragment.requireActivity()
                        val productId = purchaseState.productId
                        val orderResult = launcher.start(activity, productId)
                        orderResult
                            .onSuccess { isLaunched ->
                                if (isLaunched) {
                                    fragment.orderLoadingDialog.show()
                                    fragment.viewModel.handleStartIabPurchaseResult(productId)
                                }
                            }
                            .onFailure { error ->
                                if (error is Exception) {
                                    // Only Exception failures are reported, and other Throwables
                                    // pass without handling.
                                    BillingErrorHandler(fragment.requireActivity()).handle(error)
                                }
                            }
                        scope.cancel()
                    }
                } else if (purchaseState is PurchaseFlowState.PurchaseComplete) {
                    fragment.orderLoadingDialog.dismiss()
                    // The dialog is dismissed either way, but navigation to the success screen
                    // happens only while the fragment is attached.
                    if (fragment.context != null) {
                        val otpType = OtpType.PURCHASE
                        val builder = NavigationRequest.with(fragment.requireActivity(), TvScreen.SUCCESS)
                        val argsBuilder = TvArgsBuilder(fragment.requireContext())
                        argsBuilder.title(R.string.purchase_successful)
                        argsBuilder.otpType(otpType)
                        builder.setBundle(argsBuilder.build()).start()
                    }
                }
            }
        }
    }
}
