/*
 * Controls the volume of the active cast session behind the VolumeController interface. Calls to
 * setVolume go into a shared flow, and a collector started in init debounces those values, drops
 * repeats, and applies the last one on the main thread. Step adjustments, mute toggles and reads
 * act on the session right away. observeVolume turns the session's volume callbacks into a flow
 * that starts with the current value. Each call looks up the session again, so writes do nothing
 * and reads return 0.0 when there is no session.
 */
package cast.volume

import android.content.Context
import app.cast.CastMediaHelper
import com.google.android.gms.cast.Cast
import player.volume.VolumeController
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class CastVolumeController : VolumeController {

    /**
     * Each element pairs a context with a target volume, and distinctUntilChanged compares whole
     * pairs, so the same volume sent twice in a row for the same context is applied once.
     */
    val volumeFlow = MutableSharedFlow<Pair<Context, Double>>()

    init {
        // Debounced volume requests are applied to the cast session on the main thread.
        CoroutineScope(Dispatchers.Default).launch {
            // A value passes debounce only after 100 ms with no newer value, so emits of 0.4, 0.5
            // and 0.6 spaced 50 ms apart apply only 0.6.
            volumeFlow
                .debounce(0.1.seconds)
                .distinctUntilChanged()
                .flowOn(Dispatchers.Default)
                .collectLatest { (context, volume) ->
                    CoroutineScope(Dispatchers.Main).launch {
                        CastMediaHelper.getSession(context)?.volume = volume
                        cancel()
                    }
                }
        }
    }

    override fun setVolume(context: Context, volume: Double) {
        CoroutineScope(Dispatchers.IO).launch {
            // Storing the application context means the flow does not hold the caller's context.
            volumeFlow.emit(Pair(context.applicationContext, volume))
            cancel()
        }
    }

    override fun observeVolume(context: Context): Flow<Double> {
        return callbackFlow {

            // The first element is the volume at the moment of subscription, sent before any
            // change callback fires.
            send(getCurrentVolume(context))

            val castSessionListener = object : Cast.Listener() {

                override fun onVolumeChanged() {
                    super.onVolumeChanged()
                    // The listener callback cannot suspend, so it uses trySendBlocking rather than
                    // send.
                    trySendBlocking(getCurrentVolume(context))
                }
            }

            CastMediaHelper.getSession(context)?.addCastListener(castSessionListener)

            // The flow stays open until the collector cancels, then removes the listener from
            // whichever session is current at that point.
            this.awaitClose {
                CastMediaHelper.getSession(context)?.removeCastListener(castSessionListener)
            }
        }
    }

    override fun adjustVolumeUp(context: Context, showSystemUi: Boolean) {
        CastMediaHelper.getSession(context)?.let { session ->
            val currentVolume = session.volume
            // The sum is not clamped here, so 0.98 plus a step of 0.05 requests 1.03.
            session.volume = currentVolume + getAdjustStep(context)
        }
    }

    override fun adjustVolumeDown(context: Context, showSystemUi: Boolean) {
        CastMediaHelper.getSession(context)?.let { session ->
            session.volume = session.volume - getAdjustStep(context)
        }
    }

    override fun getAdjustStep(context: Context): Double = 0.05

    override fun getCurrentVolume(context: Context): Double {
        // An exception during lookup or read returns 0.0, the same value as having no session.
        try {
            return CastMediaHelper.getSession(context)?.let { castSession ->
                val currentVolume = castSession.volume
                currentVolume
            } ?: 0.0
        } catch (e: Exception) {
            return 0.0
        }
    }

    override fun toggleMute(context: Context, showSystemUi: Boolean) {
        CastMediaHelper.getSession(context)?.let { session ->
            session.isMute = !session.isMute
        }
    }
}
