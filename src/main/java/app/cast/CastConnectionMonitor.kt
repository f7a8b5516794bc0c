package app.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener

/**
 * Forwards the cast session's life to a PlayerConnectionListener: starting is connecting,
 * started or resumed is connected, and an end, suspension or failed start/resume is
 * disconnected. It listens from construction until destroy().
 */
open class CastConnectionMonitor(
    private val context: Context,
    internal val listener: PlayerConnectionListener,
) {

    private val sessionListener = CastSessionListener(this)

    init {
        CastMediaHelper.getCastContext(context)?.sessionManager
            ?.addSessionManagerListener(sessionListener, CastSession::class.java)
    }

    fun destroy() {
        CastMediaHelper.getCastContext(context)?.sessionManager
            ?.removeSessionManagerListener(sessionListener, CastSession::class.java)
    }

    class CastSessionListener(private val monitor: CastConnectionMonitor) : SessionManagerListener<CastSession> {
        override fun onSessionStarting(session: CastSession) {
            monitor.listener.onConnecting()
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            monitor.listener.onConnected()
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
            monitor.listener.onDisconnected()
        }

        override fun onSessionEnding(session: CastSession) {
        }

        override fun onSessionEnded(session: CastSession, error: Int) {
            monitor.listener.onDisconnected()
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
            monitor.listener.onConnecting()
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            monitor.listener.onConnected()
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
            monitor.listener.onDisconnected()
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
            monitor.listener.onDisconnected()
        }
    }

    companion object {
        @JvmStatic
        fun isConnected(context: Context): Boolean = CastMediaHelper.isSessionConnected(context)
    }
}
