/*
 * Routes a ticket check result to a TV screen. Upgrade and purchase statuses open the purchase
 * plan screen with the given title, message and API path. Every other status opens either a web
 * page or an error dialog, depending on the target action's type. A null context makes every
 * branch do nothing.
 */
package app.profile.events

import android.content.Context
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.ticket2.TicketStatus
import app.util.isIabBilling
import app.util.isPremiumUser
import com.lorsatra.domain.error.entity.TargetAction
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.model.UserSessionStatus
import com.lorsatra.wplay.tv.fragment.TvErrorFragment
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment

class PurchaseResultDialogHandler : TargetActionHandler {
    override fun invoke(
        result: TicketStatus?,
        title: String?,
        message: String?,
        action: TargetAction?,
        context: Context?
    ) {
        when (result) {
            TicketStatus.NEED_UPGRADE_VIRTUAL_USABLE -> {
                if (context != null) {
                    // The upgrade is blocked with an error dialog only when all three hold: the
                    // session already has a ticket, the user is not premium, and billing is not
                    // in-app.
                    if (UserSessionStatus.status == UserSessionStatus.HAS_TICKET && !isPremiumUser() && !isIabBilling(context)) {
                        TvErrorFragment.show(
                            context,
                            R.string.tv_need_upgrade_user_error_title,
                            R.string.tv_need_upgrade_user_error_message
                        )
                        return
                    }
                    // This is the same screen as the purchase branch below, opened as a CHANGE
                    // plan rather than a PURCHASE plan.
                    NavigationRequest
                        .with(context, TvScreen.PURCHASE_PLAN)
                        .setBundle(
                            TvArgsBuilder(context).title(title).description(message)
                                .purchaseType(TvPurchasePlansFragment.PlanType.CHANGE)
                                .apiPath(action?.path)
                                .build()
                        )
                        .start()
                }
            }
            TicketStatus.BUY_TICKET_VIRTUAL_USABLE, TicketStatus.BUY_TICKET -> {
                if (context != null) {
                    NavigationRequest
                        .with(context, TvScreen.PURCHASE_PLAN)
                        .setBundle(
                            TvArgsBuilder(context).title(title).description(message)
                                .purchaseType(TvPurchasePlansFragment.PlanType.PURCHASE)
                                .apiPath(action?.path)
                                .build()
                        )
                        .start()
                }
            }
            else -> {
                // A null action also lands in the error-dialog path, because its type does not
                // equal WEBVIEW.
                if (action?.type == TargetAction.ActionType.WEBVIEW) {
                    if (context != null) {
                        // The URL is the web domain with the action's path appended directly, with
                        // no separator added between them.
                        NavigationRequest
                            .with(context, TvScreen.WEB_VIEW)
                            .setBundle(
                                TvArgsBuilder(context).url(WPlayApp.WEB_DOMAIN + action.path).build()
                            )
                            .start()
                    }
                } else {
                    // Shows whatever title and message the caller passed, and either may be null.
                    if (context != null) {
                        TvErrorFragment.show(
                            context,
                            title = title,
                            message = message
                        )
                    }
                }
            }
        }
    }
}
