package session2

import com.sendbird.android.exception.SendbirdException
import request.ChannelRequest

/**
 * The session side of the chat connection: the current session key, who hears about refreshes,
 * and the refresh a failed API request may trigger.
 */
internal interface OrientationController {
    val sessionKey: String?
    var sessionManagerListener: SessionListener?

    /** True when a session key is held now or was saved for a later start. */
    val hasSavedSessionKey: Boolean

    /**
     * Refreshes the session when [e] of [apiRequest] asks for it; true once refreshed, so the
     * request can be sent again.
     */
    @Throws(SendbirdException::class)
    fun refreshIfNeeded(apiRequest: ChannelRequest, e: SendbirdException): Boolean
}
