/*
 * Drives the ticket upgrade. navigate chooses a destination by billing type, and for other billing
 * by the user's order and ticket state. upgradeTicket checks for changeable plans and, if any
 * exist, requests the ticket exchange. The two methods are separate, and navigate never calls
 * upgradeTicket.
 */
package app.playback.settings

import com.lorsatra.wplay.R

import android.content.Context
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import otp.OtpType
import app.remote.api.ApiEndpoint
import app.network2.ApiRequestBuilder
import app.util.isIabBilling
import app.util.isIapBilling
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.tv.purchase.plan.PurchasablePlans
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.model.UserSessionStatus
import com.lorsatra.wplay.tv.fragment.TvErrorFragment
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.MainMenuActionListener
import ui.NavigationHandler
import java.util.LinkedHashMap

internal class TvUpgradeUseCaseImpl(
    private val getTvSettingEventSender: MainMenuActionListener,
): NavigationHandler {
    override fun navigate(context: Context) {
        when {
            // isIabBilling is checked before isIapBilling, so only the first matching branch runs;
            // only this branch reports the click.
            isIabBilling(context) -> {
                getTvSettingEventSender.onClickUpgradeStart()
                NavigationRequest.with(context, TvScreen.PURCHASE_PLAN)
                    .setBundle(
                        TvArgsBuilder(context)
                            .purchaseType(TvPurchasePlansFragment.PlanType.CHANGE)
                            .otpType(OtpType.UPGRADE_TICKET)
                            .build()
                    ).start()
            }

            isIapBilling(context) -> NavigationRequest.with(context, TvScreen.IN_APP_GUIDE).start()
            else -> {
                // With no logged-in user, nothing happens.
                val user = UserSession.getUser() ?: return
                when {
                    // Checked first, so a user with no current order sees the error even when the
                    // status is MOBILE_TICKET.
                    user.hasNoCurrentOrder() -> {
                        TvErrorFragment.show(context, R.string.purchase_no_ticket, R.string.purchase_no_ticket_message)
                    }
                    // && binds tighter than ||, so this reads (order and ticket) or MOBILE_TICKET.
                    // A user who has an order, no ticket and a different status matches neither
                    // branch and gets no navigation.
                    user.hasCurrentOrder() && user.hasCurrentTicket() || UserSessionStatus.getStatus() == UserSessionStatus.MOBILE_TICKET -> {
                        NavigationRequest.with(context, TvScreen.PURCHASE_POLICY).start()
                    }
                }
            }
        }
    }

    override suspend fun upgradeTicket(): BaseResponse? = withContext(Dispatchers.IO) {
        val plan = (ApiRequestBuilder<PurchasablePlans>(ApiEndpoint.TV_CHANGEABLE_PLANS).ignoreRetryDialog().request() as PurchasablePlans?)
            ?.changeableTickets
        // If changeableTickets is null or empty, the exchange is skipped and the method returns
        // null, just as a failed exchange can.
        if (plan?.isNotEmpty() == true) {
            // The exchange always sends the fixed type parameter "Ticket::Grande".
            return@withContext ApiRequestBuilder<BaseResponse>(ApiEndpoint.TV_EXCHANGE_TICKET)
                .withParams(LinkedHashMap<String, String>().apply { put("type", "Ticket::Grande") })
                .request() as BaseResponse?
        }
        return@withContext null
    }
}
