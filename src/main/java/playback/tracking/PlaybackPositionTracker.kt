/*
 * Polls the player view's position on the main thread every 500 ms and reports changes through a
 * chain of filters and side effects. All of these share one position holder that starts at
 * NO_POSITION.
 */
package playback.tracking

import androidx.media3.ui.PlayerView
import app.callbacks.ClickActionAdapter
import app.callbacks2.CallbackDispatcher
import app.dispatch.LambdaDispatcher
import app.player.state.ActionCallback
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import callbacks.CallbackDispatcher as PredicateAdapter
import kotlin.time.Duration

const val INTERVAL_PERIOD = 500L
const val NO_POSITION = -1L

// Polls the player every INTERVAL_PERIOD ms on the main thread and reports position changes.
fun PlayerView.createPlaybackPositionChangeTask(
    onPlaybackPositionChanged: (Duration) -> Unit,
): Disposable {
    // Shared by the comparing filter, the recorder and the change callback; starting at
    // NO_POSITION makes the first tick with a player count as a change.
    val lastPosition = Ref.LongRef().apply { element = NO_POSITION }
    val intervalStream = Observable.interval(
        INTERVAL_PERIOD,
        TimeUnit.MILLISECONDS,
        AndroidSchedulers.mainThread()
    )
    val onTick1: Function1<Long, Any?> = ClickActionAdapter(this, 24)
    val tickWrapper1 = PredicateAdapter(onTick1, 14)
    // Passes a tick only when the player's position differs from the stored one, or when no player
    // is attached.
    val onTick2: Function1<Long, Any> = PlaybackPositionListener(this, lastPosition)
    val tickWrapper2 = PredicateAdapter(onTick2, 15)
    // Runs after both filters and stores the current position, or NO_POSITION without a player, so
    // the next tick compares against it.
    val onTick3: Function1<Long, Any> = PlaybackPositionListener(lastPosition, this)
    val tickWrapper3 = CallbackDispatcher(onTick3, 3)
    val tickWrapper4 = CallbackDispatcher(
        LambdaDispatcher(28, onPlaybackPositionChanged, lastPosition), 4
    )
    val tickWrapper5 = CallbackDispatcher(ActionCallback(7), 5)
    // Polling continues until the returned Disposable is disposed.
    return intervalStream
        .filter(tickWrapper1)
        .filter(tickWrapper2)
        .doOnNext(tickWrapper3)
        .subscribe(tickWrapper4, tickWrapper5)
}
