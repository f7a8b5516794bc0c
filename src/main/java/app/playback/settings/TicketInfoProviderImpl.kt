/*
 * Builds the account ticket summary for the settings screen from the logged-in user, the device
 * type and the session status. The label comes from the user's current ticket or falls back to the
 * no-ticket string. The due-date text comes from the ticket's description. A capability or
 * description string resource is then chosen by device and status.
 */
package app.playback.settings

import com.lorsatra.wplay.R

import android.content.Context
import app.account.model.AccountTicketInfo
import app.util.isPremiumUser
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.model.UserSessionStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import ui.ItemSupplier

internal class TicketInfoProviderImpl(
    @ApplicationContext val context: Context,
): ItemSupplier {
    /**
     * Returns null for session statuses other than HAS_TICKET, MOBILE_TICKET or NO_TICKET, except
     * on Draverix devices.
     */
    override fun invoke(): AccountTicketInfo? {
        val user = UserSession.getUser()
        val name = when {
            // Draverix devices always show the Draverix label, whatever the user's ticket.
            DeviceHelper.isDraverix() -> context.getString(R.string.block_draverix)
            // A logged-in user without a current ticket gets the same no-ticket label as when
            // there is no user.
            user != null -> user.currentTicket?.displayName ?: context.getString(R.string.display_no_ticket)
            else -> context.getString(R.string.display_no_ticket)
        }
        // Null when there is no user or no current ticket; it is passed as dueDate only in the
        // ticket cases.
        val desc = user?.currentTicket?.displayDescription
        // Draverix is checked before the session status, so those devices always get the
        // email/password button.
        return if (DeviceHelper.isDraverix()) {
            AccountTicketInfo(name = name, dueDate = desc, capabilities = R.string.set_email_pw)
        } else when (UserSessionStatus.getStatus()) {
            UserSessionStatus.HAS_TICKET -> {
                // Premium users with a ticket get the sublicense certificate action, and other
                // ticket holders get email/password setup, the same as Draverix devices.
                if (isPremiumUser()) {
                    AccountTicketInfo(name = name, dueDate = desc, capabilities = R.string.sublicense_certificate)
                } else {
                    AccountTicketInfo(name = name, dueDate = desc, capabilities = R.string.set_email_pw)
                }
            }

            // Mobile-ticket sessions show the mobile ticket subtitle as their capability text.
            UserSessionStatus.MOBILE_TICKET -> {
                AccountTicketInfo(name = name, dueDate = desc, capabilities = R.string.subtitle_mobile_ticket)
            }

            // Sets no dueDate or capabilities here. The description is purchase_ticket when the
            // user qualifies for a promotion, and buy_ticket otherwise, including when there is no
            // user.
            UserSessionStatus.NO_TICKET -> {
                val descriptionRes = if (user != null && user.isPromotionApplicable) R.string.purchase_ticket
                else R.string.buy_ticket
                AccountTicketInfo(name = name, description = descriptionRes)
            }

            else -> null
        }
    }
}
