/*
 * Turns a Compose key event into a consumed flag by unwrapping its native Android event. A
 * back-press match runs first and consumes the event; otherwise down and up events update the
 * shared controls and trailer visibility states.
 */
package app.detail

import android.view.KeyEvent
import androidx.compose.runtime.MutableState

class KeyEventHandler(
    val onBackPressed:()->Unit,
    val isControlsVisible:MutableState<Boolean>,
    val isTrailerVisible:MutableState<Boolean>
    ) : (androidx.compose.ui.input.key.KeyEvent) -> Boolean {
    override operator fun invoke(p1: androidx.compose.ui.input.key.KeyEvent): Boolean {
      return handleKeyEvent(p1.nativeKeyEvent)
    }

    fun handleKeyEvent(it: KeyEvent): Boolean {
        if (shouldBackPress(it)) {
            onBackPressed()
            return true
        }
        if (it.action == KeyEvent.ACTION_DOWN || it.action == KeyEvent.ACTION_UP) {
            // key up flips the controls state, key down keeps it
            var flag = false
            if (it.action == KeyEvent.ACTION_UP) flag= !flag
            this.isControlsVisible.value = this.isControlsVisible.value != flag
           // Returns false only when the trailer is already visible, leaving the event unconsumed.
           if(!this.isTrailerVisible.value) {
               this.isTrailerVisible.value = true
           }else return false
        }

       return true
    }
}
