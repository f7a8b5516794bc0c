package app.channel

import app.channel.LoginResponse2.LoginSuccess
import app.connection.DisconnectReason
import com.sendbird.android.exception.SendbirdException

/**
 * The connection state changed; ConnectionStateManager dispatches one of these for each
 * transition that listeners care about.
 */
sealed class SessionCommand : SessionBaseCommand()

/** A connection for [userId] starts, with the [authToken] it was asked with. */
class ChangelogBaseCommand(val userId: String, val authToken: String?) : SessionCommand()

/** The first connection succeeded with the LOGI [logiEventCommand]. */
internal class ConnectedCommand(val logiEventCommand: LoginSuccess) : SessionCommand()

/** A reconnection succeeded with the LOGI [logiEventCommand]. */
internal class ReconnectedCommand(val logiEventCommand: LoginSuccess) : SessionCommand()

/** The connection was lost without the user asking; [cause] is the error, if any. */
class InternalDisconnectedCommand(val cause: SendbirdException?) : SessionCommand()

/** The user disconnected. */
object DisconnectedCommand : SessionCommand()

/** A reconnection starts; [lazyCallNotAllowed] as in ReconnectingState. */
class SessionRefreshCommand(val lazyCallNotAllowed: Boolean) : SessionCommand()

/** The user was logged out for [reason]. */
internal class LogoutCommand(val reason: DisconnectReason) : SessionCommand()
