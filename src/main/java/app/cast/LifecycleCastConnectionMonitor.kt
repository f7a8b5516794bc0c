package app.cast

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A CastConnectionMonitor bound to a lifecycle: it listens from ON_CREATE until ON_DESTROY.
 */
class LifecycleCastConnectionMonitor(
    private val context: Context,
    private val listener: PlayerConnectionListener,
) : DefaultLifecycleObserver {

    /**
     * Hands the media the receiver is playing to onPlayingMediaLoaded each time a session
     * connects.
     */
    constructor(context: Context, onPlayingMediaLoaded: (CastBasicPlayingMediaData) -> Unit) : this(
        context,
        object : PlayerConnectionListener {
            override fun onConnecting() {
            }

            override fun onConnected() {
                CastMediaHelper.onPlayingMediaLoaded(context, onPlayingMediaLoaded)
            }

            override fun onDisconnected() {
            }
        },
    )

    private var monitor: CastConnectionMonitor? = null

    override fun onCreate(owner: LifecycleOwner) {
        if (monitor == null) {
            monitor = CastConnectionMonitor(context, listener)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        monitor?.destroy()
        monitor = null
    }
}
