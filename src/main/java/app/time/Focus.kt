/*
 * Resolves D-pad navigation inside a Dialog: a key code becomes a FocusDirection, which picks the
 * focused view's next-focus id, which is then looked up in the dialog; a Fragment helper also
 * forwards window focus changes.
 */
package app.time

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Does nothing and returns null while the fragment has no view.
 */
fun Fragment.addOnWindowFocusChangeListener(callback: (Boolean) -> Unit) =
    view?.viewTreeObserver?.addOnWindowFocusChangeListener { hasFocus -> callback(hasFocus) }

fun Dialog.getNextView(keyCode: Int): View? {
    // Null when nothing in the dialog holds focus.
    return currentFocus?.let { currentFocus ->
        val focusDirection = nextFocusForKeyCode(keyCode)
        findViewById(currentFocus.nextViewId(focusDirection))
    }
}

fun nextFocusForKeyCode(keyCode: Int): FocusDirection = when (keyCode) {
    KeyEvent.KEYCODE_DPAD_LEFT -> {
        FocusDirection.LEFT
    }

    KeyEvent.KEYCODE_DPAD_RIGHT -> {
        FocusDirection.RIGHT
    }

    KeyEvent.KEYCODE_DPAD_UP -> {
        FocusDirection.UP
    }

    KeyEvent.KEYCODE_DPAD_DOWN -> {
        FocusDirection.DOWN
    }

    else -> {
        FocusDirection.NONE
    }
}

fun View.nextViewId(nextFocus: FocusDirection): Int {
    return when (nextFocus) {
        FocusDirection.LEFT -> {
            nextFocusLeftId
        }

        FocusDirection.RIGHT -> {
            nextFocusRightId
        }

        FocusDirection.UP -> {
            nextFocusUpId
        }

        FocusDirection.DOWN -> {
            nextFocusDownId
        }

        // Non-D-pad keys map here, so getNextView looks up the focused view itself.
        FocusDirection.NONE -> {
            id
        }
    }
}
