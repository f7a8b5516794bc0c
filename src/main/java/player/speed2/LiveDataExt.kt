package player.speed2

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Sets the value only when it differs from the current one: at once on the main thread, posted
 * from any other thread.
 */
fun <T> MutableLiveData<T>.setOnMainThreadIfChanged(newValue: T) {
    if (value == newValue) return
    if (Looper.myLooper() == Looper.getMainLooper()) {
        setValue(newValue)
    } else {
        postValue(newValue)
    }
}

/**
 * Computes the new value from the current one; a null result leaves the value as it is.
 */
fun <T> MutableLiveData<T>.setOnMainThreadIfChanged(update: (T?) -> T?) {
    val newValue = update(value) ?: return
    setOnMainThreadIfChanged(newValue)
}
