/*
 * Sends one analytics event for each main-menu button the settings screen reports. The login,
 * logout and purchase events share one params map that marks the settings screen as the source.
 * The upgrade events also carry the current ticket type.
 */
package app.playback.settings

import app.analytics.TrackingEvent
import com.lorsatra.wplay.helpers.UserSession
import app.tracking.Analytics.sendEvent
import ui.MainMenuActionListener

class SettingAnalyticsTracker() : MainMenuActionListener {

    private val params = mutableMapOf("where" to "setting")

    override fun onClickLoginButton() {
        sendEvent(TrackingEvent.CLICK_LOGIN.setParameter(params))
    }

    override fun onClickLogoutButton() {
        sendEvent(TrackingEvent.CLICK_LOG_OUT.setParameter(params))
    }

    override fun onClickPurchaseButton() {
        sendEvent(TrackingEvent.CLICK_SUBSCRIBE.setParameter(params))
    }

    override fun onClickUpgrade() {
        val ticketType = UserSession.getUser()?.currentTicket?.type

        // This event builds its own map with a referer key instead of the shared where key.
        sendEvent(TrackingEvent.CLICK_UPGRADE_TICKET.setParameter(
            mutableMapOf(
                "referer" to "setting",
                "ticket_type" to ticketType.orEmpty()
            )
        ))
    }

    override fun onClickUpgradeStart() {
        val ticketType = UserSession.getUser()?.currentTicket?.type

        // This writes into a copy of the shared map, so ticket_type goes out with this event only.
        val upgradeParams = params.toMutableMap()
        // With no user or no ticket, ticket_type is sent as an empty string.
        upgradeParams["ticket_type"] = ticketType.orEmpty()

        sendEvent(TrackingEvent.UPGRADE_TICKET_START.setParameter(upgradeParams))
    }
}
