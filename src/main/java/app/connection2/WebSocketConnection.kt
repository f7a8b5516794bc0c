/*
 * Describes a web socket client that listeners subscribe to for client events. It can connect with
 * a token or key and an optional custom host, send commands, start a pinger and disconnect.
 */
package app.connection2

import app.lifecycle.Subscribable as Broadcastable
import app.channel.BaseCommand
import app.json.Either
import com.sendbird.android.exception.SendbirdException

interface WebSocketConnection : Broadcastable<WebSocketClientEventListener> {
    @Throws(SendbirdException::class)
    fun connect(
        tokenOrKey: Either<Pair<String, String?>, String>,
        customWsHostUrl: String?
    )

    fun disconnect()

    @Throws(SendbirdException::class)
    fun send(msg: BaseCommand)
    fun startPinger()

    enum class ConnectionState {
        IDLE, CLOSED, CONNECTING, CONNECTED
    }
}
