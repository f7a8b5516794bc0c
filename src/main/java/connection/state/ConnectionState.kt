/*
 * Defines the events of a connection state machine. A ConnectionContext forwards each lifecycle,
 * network, socket, login and session event to its current state and passes itself, so the state
 * can act on it, for example by calling changeState. Every event except disconnect and
 * disconnectWebSocket has a default body in ConnectionStateDefaults that only writes a verbose log
 * line tagged with the state name. ReconnectingState calls the matching default at the start of
 * each override that has one, so that log line is kept.
 */
package connection.state

import app.callback2.ConnectHandler
import app.callback2.DisconnectHandler
import app.channel.LoginResponse2
import app.connection.ConnectionContext
import com.sendbird.android.exception.SendbirdException
import logging2.Logger2

/**
 * Each connection state implements every event. The context calls into whichever state is current.
 * Events a state leaves alone fall back to the logging bodies of ConnectionStateDefaults.
 */
internal sealed interface ConnectionState {

    /**
     * Defaults to the runtime class's simple name, so each implementing class or object is logged
     * under its own name without extra code; every default log line uses it as its bracketed
     * prefix.
     */
    val stateName: String
        get() = ConnectionStateDefaults.getStateName(this)
    /**
     * Each defaulted event forwards to the object below and passes this. Keeping the bodies there
     * lets an override still run the default logging by calling it explicitly.
     */
    fun connect(context: ConnectionContext, handler: ConnectHandler?) = ConnectionStateDefaults.connect(this, context, handler)
    /**
     * disconnect and disconnectWebSocket have no default, so every implementing state must handle
     * both kinds of disconnect itself.
     */
    fun disconnect(context: ConnectionContext, handler: DisconnectHandler?)
    fun disconnectWebSocket(context: ConnectionContext, handler: DisconnectHandler?)
    fun reconnect(context: ConnectionContext, fromPublic: Boolean) = ConnectionStateDefaults.reconnect(this, context, fromPublic)
    fun onCreate(context: ConnectionContext) = ConnectionStateDefaults.onCreate(this, context)
    fun onDestroy(context: ConnectionContext) = ConnectionStateDefaults.onDestroy(this, context)
    fun onEnterForeground(context: ConnectionContext) = ConnectionStateDefaults.onEnterForeground(this, context)
    fun onEnterBackgroundAfterBcDuration(context: ConnectionContext) = ConnectionStateDefaults.onEnterBackgroundAfterBcDuration(this, context)
    fun onStateDispatched(context: ConnectionContext) = ConnectionStateDefaults.onStateDispatched(this, context)
    /**
     * The default only logs the login reply through its toString, so a state that does not
     * override this ignores the reply apart from the log.
     */
    fun onLogiReceived(context: ConnectionContext, command: LoginResponse2) = ConnectionStateDefaults.onLogiReceived(this, context, command)
    fun onNetworkConnected(context: ConnectionContext, isActive: Boolean) = ConnectionStateDefaults.onNetworkConnected(this, context, isActive)
    fun onNetworkDisconnected(context: ConnectionContext) = ConnectionStateDefaults.onNetworkDisconnected(this, context)
    fun onWebSocketOpened(context: ConnectionContext) = ConnectionStateDefaults.onWebSocketOpened(this, context)
    fun onWebSocketClosedUnexpectedly(context: ConnectionContext) = ConnectionStateDefaults.onWebSocketClosedUnexpectedly(this, context)
    fun onWebSocketFailedUnexpectedly(context: ConnectionContext, e: SendbirdException) = ConnectionStateDefaults.onWebSocketFailedUnexpectedly(this, context, e)
    fun onStateTimedOut(context: ConnectionContext) = ConnectionStateDefaults.onStateTimedOut(this, context)
    fun onSessionError(context: ConnectionContext, e: SendbirdException) = ConnectionStateDefaults.onSessionError(this, context, e)
    fun onSessionRefreshed(context: ConnectionContext) = ConnectionStateDefaults.onSessionRefreshed(this, context)
    fun onSessionTokenRevoked(context: ConnectionContext) = ConnectionStateDefaults.onSessionTokenRevoked(this, context)

    /**
     * Holds the shared logging bodies. Each takes the state explicitly because both the interface
     * defaults and overrides call it. None of them touches the context or a handler, so an event a
     * state does not handle changes nothing.
     */
    object ConnectionStateDefaults {
        fun connect(state: ConnectionState, context: ConnectionContext, handler: ConnectHandler?) {
            Logger2.v("[${state.stateName}] connect()")
        }

        fun getStateName(state: ConnectionState): String = state.javaClass.simpleName

        fun onCreate(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onCreate()")
        }

        fun onDestroy(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onDestroy()")
        }

        // The log text reads onEnterBackground(), not the method name, so log searches must use
        // that text.
        fun onEnterBackgroundAfterBcDuration(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onEnterBackground()")
        }

        fun onEnterForeground(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onEnterForeground()")
        }

        fun onLogiReceived(state: ConnectionState, context: ConnectionContext, command: LoginResponse2) {
            Logger2.v("[${state.stateName}] onLogiReceived(): $command")
        }

        fun onNetworkConnected(state: ConnectionState, context: ConnectionContext, isActive: Boolean) {
            Logger2.v("[${state.stateName}] onNetworkConnected(isActive: $isActive)")
        }

        fun onNetworkDisconnected(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onNetworkDisconnected()")
        }

        fun onSessionError(state: ConnectionState, context: ConnectionContext, e: SendbirdException) {
            Logger2.v("[${state.stateName}] onSessionError(e: $e)")
        }

        fun onSessionRefreshed(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onSessionRefreshed()")
        }

        fun onSessionTokenRevoked(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onSessionTokenRevoked()")
        }

        fun onStateDispatched(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onStateDispatched()")
        }

        fun onStateTimedOut(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onStateTimedOut()")
        }

        // This callback and the next one log as onWebSocketClosed() and onWebSocketFailed(e),
        // without the Unexpectedly suffix of their method names.
        fun onWebSocketClosedUnexpectedly(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onWebSocketClosed()")
        }

        fun onWebSocketFailedUnexpectedly(
            state: ConnectionState,
            context: ConnectionContext,
            e: SendbirdException
        ) {
            Logger2.v("[${state.stateName}] onWebSocketFailed(e: $e)")
        }

        fun onWebSocketOpened(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onWebSocketOpened()")
        }

        fun reconnect(state: ConnectionState, context: ConnectionContext, fromPublic: Boolean) {
            Logger2.v("[${state.stateName}] reconnect(fromPublic: $fromPublic)")
        }
    }
}
