package app.connection

import app.channel.LoginResponse2.LoginSuccess
import app.chat.response.UserManager
import com.sendbird.android.exception.SendbirdException
import connection.state.ConnectionState

/** What a connection state may read and do while it handles an event (see ConnectionStateManager). */
internal interface ConnectionContext {
    val currentUserManager: UserManager
    val wsStatCollector: WsConnectionStats
    var data: ConnectionManagerData
    val hasSessionKey: Boolean
    val totalConnectionTimeout: Long
    val useLocalCache: Boolean
    val isNetworkAwarenessReconnection: Boolean

    fun changeState(destination: ConnectionState): Boolean

    fun notifyConnected()

    fun notifyDisconnected()

    fun notifyReconnected()

    fun notifyReconnectionFailed()

    fun notifyReconnectionStarted()

    fun refreshSession(e: SendbirdException)

    fun runHandler(lambda: () -> Unit)

    fun setLogiCommandSucceeded(command: LoginSuccess)

    fun startPinger()

    fun startStateTimer(delay: Long)

    fun stopStateTimer()

    @Throws(SendbirdException::class)
    fun tryConnect()

    fun tryDisconnect()

    @Throws(SendbirdException::class)
    fun tryReconnect()
}
