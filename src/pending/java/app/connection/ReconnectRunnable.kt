package app.connection

import androidx.media3.exoplayer.audio.c_2
import common.NullUtil

/**
 * The meaning of willReconnect depends on subType: a reconnect flag for 0, and the skip-silence
 * flag for any other value.
 */
class ReconnectRunnable(private val subType: Int, private val willReconnect: Boolean, private val baseObject: Any?) : Runnable {
    override fun run() {
        when (subType) {
            0 -> {
                baseObject as ConnectionStateManager
                baseObject.stateRef.get().reconnect(baseObject, willReconnect)
            }
            else -> {
                // castNonNull is applied to b before the listener call.
                NullUtil.castNonNull((baseObject as c_2.a_2).b).onSkipSilenceEnabledChanged(willReconnect)
            }
        }
    }
}
