package request

import app.channel.member.User2
import transport.HttpClientType

/**
 * A chat REST request. ApiClient sends each kind with its own HTTP method: ApiRequest2 as GET,
 * ApiRequest3 as POST, ApiRequest4 as PUT and ApiRequest as DELETE.
 */
sealed interface ChannelRequest {
    val url: String

    val isCurrentUserRequired: Boolean
        get() = true

    val currentUser: User2?
        get() = null

    val customHeader: Map<String, String>
        get() = emptyMap()

    val okHttpType: HttpClientType
        get() = HttpClientType.DEFAULT

    val isSessionKeyRequired: Boolean
        get() = true

    val autoRefreshSession: Boolean
        get() = true

    val logEnabled: Boolean
        get() = true
}
