package handlers

import app.callback2.ConnectHandler
import app.channel.member.User2
import app.connection.ConnectionContext
import com.sendbird.android.exception.SendbirdException

/**
 * Ends a connect attempt for the handlers waiting on it: the list is emptied at once, and each
 * handler then gets [user] and [e] on the context's handler thread.
 */
internal fun MutableList<ConnectHandler>.flush(context: ConnectionContext, user: User2?, e: SendbirdException?) {
    val waiting = synchronized(this) { toList().also { clear() } }
    context.runHandler {
        waiting.forEach { it.onConnected(user, e) }
    }
}

/** The same as [handlers].flush(context, user, e). */
@JvmName("flushHandlers")
internal fun flush(handlers: MutableList<ConnectHandler>, context: ConnectionContext, user: User2?, e: SendbirdException?) =
    handlers.flush(context, user, e)
