// Decompiled, R8-merged observer lambda of NetworkLostViewModel from another version (RxJava 2
// timer); this tree's NetworkLostViewModel observes playback and connectivity itself, and nothing
// refers to this class. Kept verbatim.
package app.player.network

import callbacks2.DispatchConsumer
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.network.NetworkLostTimerResult
import com.lorsatra.wplay.ui.player.network.NetworkLostViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import app.preload.PreloadRunnable
import app.settings.MultiCallback

/**
 * Callback whose meaning depends on callbackId: 0 receives a PlaybackState, any other id receives
 * a Boolean; any other value type throws ClassCastException.
 */
class NetworkStateCallback(
    private val viewModel: NetworkLostViewModel,
    private val callbackId: Int,
) : (Any?) -> Unit {
    // callbackId 0 handles playback state changes, any other id handles connectivity changes
    override fun invoke(value: Any?) {
        when (callbackId) {
            0 -> {
                val state = value as PlaybackState
                // The timer only starts for buffering while offline and not playing a download; a
                // null download flag counts as not a download.
                if (state is PlaybackState.Buffering && viewModel.isOffline.value && viewModel.isDownloadPlay.value != true) {
                    val timer = viewModel.networkLostTimer
                    // Prevents a second subscription while the timer already runs.
                    if (!timer.isRunning) {
                        viewModel.compositeDisposable += timer.start()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(PreloadRunnable(viewModel, 10), DispatchConsumer(MultiCallback(6), 13))
                    }
                }
            }

            else -> {
                val connected = value as Boolean
                if (!connected) {
                    // Only a false value reaches this branch, yet it stops the timer and posts
                    // NetworkConnectionGained.
                    viewModel.networkLostTimer.stop()
                    viewModel.networkLostResult.value = NetworkLostTimerResult.NetworkConnectionGained
                }
            }
        }
    }
}
