package endingevent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.time.Duration

/**
 * Tells whether playback has passed the content's ending mark (where the closing credits begin):
 * [passEndingSeconds] turns true once the position reaches [endingSeconds], and false again when
 * the position goes back before it or [initializeTrigger] fires for new content. A missing or
 * non-positive ending mark never counts as passed. Only changes are emitted.
 */
class PassEndingSecondsEventEmitter(
    position: LiveData<Duration>,
    endingSeconds: LiveData<Duration?>,
    initializeTrigger: LiveData<Unit>,
) {
    private val passEndingSecondsMutable = MediatorLiveData<Boolean>()
    val passEndingSeconds: LiveData<Boolean> = passEndingSecondsMutable

    init {
        with(passEndingSecondsMutable) {
            addSource(initializeTrigger) { value = false }
            addSource(endingSeconds) { ending -> update(position.value, ending) }
            addSource(position) { current -> update(current, endingSeconds.value) }
        }
    }

    private fun update(position: Duration?, ending: Duration?) {
        val passed = position != null && ending != null && ending.isPositive() && position >= ending
        if (passEndingSecondsMutable.value != passed) {
            passEndingSecondsMutable.value = passed
        }
    }
}
