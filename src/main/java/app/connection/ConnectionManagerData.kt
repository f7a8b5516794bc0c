/*
 * Mutable holder for an auth token and websocket host URL; setConnectionData overwrites both at
 * once.
 */
package app.connection

data class ConnectionManagerData(
    var authToken: String? = null,
    var wsHostUrl: String? = null
) {
    fun setConnectionData(authToken: String?, wsHostUrl: String?) {
        this.authToken = authToken
        this.wsHostUrl = wsHostUrl
    }
}
