package player.toast

import androidx.lifecycle.LiveData

/**
 * A player feature that asks for toasts; PlayerToastController queues what [toast] emits and shows
 * it once playback has started.
 */
interface ToastEmitter {
    val toast: LiveData<ToastMessage>
}
