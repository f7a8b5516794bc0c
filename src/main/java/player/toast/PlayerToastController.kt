/*
 * Collects toast messages from emitters into a priority-ordered queue and feeds them one at a time
 * into a single LiveData once playback has started. Each emitter's LiveData is a mediator source,
 * and non-null messages are appended and the queue re-sorted. A background loop waits for the
 * first matching Playing state, then repeatedly pauses and posts the queue's head, holding each
 * toast for its own duration. The showToast overloads skip the queue and set the value directly.
 */
package player.toast

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.player_core.PlaybackState
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PlayerToastController(
    private val viewModelScopeProvider: () -> CoroutineScope,
    playBackState: LiveData<PlaybackState>,
    vararg toastEmitters: ToastEmitter,
) {
    private val toastLiveData = MediatorLiveData<ToastData?>()
    val toast: LiveData<ToastData?> = toastLiveData

    internal val pendingToasts = CopyOnWriteArrayList<ToastMessage>()

    init {
        toastEmitters.forEach { emitter ->
            toastLiveData.addSource(emitter.toast) { toast ->
                toast?.let {
                    pendingToasts.add(it)
                    // The sort is stable, so equal priorities keep arrival order; a priority 5
                    // message added after two priority 1 messages jumps ahead of both.
                    pendingToasts.sortByDescending { pending -> pending.priority }
                }
            }
        }

        viewModelScopeProvider().launch(Dispatchers.Default) {
            // The posting loop starts when the first Playing state arrives and keeps draining the
            // queue through later playback states.
            // Pending toasts are only shown once playback has started for the first time.
            playBackState.asFlow().first { it is PlaybackState.Playing && it.first }
            while (true) {
                delay(toastDuration.inWholeMilliseconds)
                postPendedToast()
            }
        }
    }

    private suspend fun postPendedToast() {
        // On an empty queue this returns at once, and the loop checks again after another 500 ms
        // pause.
        val toast = pendingToasts.removeFirstOrNull() ?: return
        // postValue is used because this runs on the default dispatcher, off the main thread.
        toastLiveData.postValue(ToastData(FormatString(toast.textResId), toast.duration))
        // The next post waits this duration plus the 500 ms pause, so a 2 s toast holds back the
        // next one for 2.5 s.
        delay(toast.duration.inWholeMilliseconds)
    }

    fun showToast(@StringRes textResId: Int, duration: Duration) {
        viewModelScopeProvider().launch {
            toastLiveData.value = ToastData(FormatString(textResId), duration)
        }
    }

    fun showToast(text: String, duration: Duration) {
        viewModelScopeProvider().launch {
            toastLiveData.value = ToastData(FormatString(text = text), duration)
        }
    }

    /** Orders pending toasts highest priority first, the order in which they are shown. */
    class ToastPriorityComparator : Comparator<ToastMessage> {
        override fun compare(first: ToastMessage, second: ToastMessage): Int =
            second.priority.compareTo(first.priority)
    }

    companion object {
        private val toastDuration = 500.toDuration(DurationUnit.MILLISECONDS)
    }
}
