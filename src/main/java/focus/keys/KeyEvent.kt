/*
 * Classifies Android key events into D-pad, enter, back and play/pause actions, and attaches a
 * Compose key handler that dispatches each action to an optional callback. Every predicate
 * requires ACTION_DOWN, so key-up events never fire a callback. Returning true consumes the event,
 * while an action with no callback falls through as unconsumed so other handlers can still see it.
 */
package focus.keys

import android.view.KeyEvent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent

/**
 * Shared by every predicate below, so a single press fires once, on the down event only.
 */
fun getActionDown(event: KeyEvent): Boolean = event.action == KeyEvent.ACTION_DOWN

/**
 * Escape counts as back, so hardware keyboards navigate back like a remote's back key.
 */
fun KeyEvent.isBackAction(): Boolean = (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) && getActionDown(this)

fun KeyEvent.isDownAction(): Boolean = keyCode == KeyEvent.KEYCODE_DPAD_DOWN && getActionDown(this)

fun KeyEvent.isEnterAction(): Boolean = (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) && getActionDown(this)

fun KeyEvent.isLeftAction(): Boolean = keyCode == KeyEvent.KEYCODE_DPAD_LEFT && getActionDown(this)

fun KeyEvent.isPlayPauseAction(): Boolean = keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && getActionDown(this)

fun KeyEvent.isRightAction(): Boolean = keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && getActionDown(this)

fun KeyEvent.isUpAction(): Boolean = keyCode == KeyEvent.KEYCODE_DPAD_UP && getActionDown(this)

@Composable
fun Modifier.onDpadEvent(
    onLeft: (() -> Unit)? = null,
    onRight: (() -> Unit)? = null,
    onEnter: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    onUp: (() -> Unit)? = null,
    onDown: (() -> Boolean)? = null,
) = onKeyEvent {
    // The Compose event is unwrapped to the platform KeyEvent so the extension predicates above
    // apply to it.
    it.nativeKeyEvent.run {
        // Each predicate tests a distinct key code, so at most one branch can match. For example,
        // DPAD_LEFT with onLeft null reaches else and returns false.
        when {
            isLeftAction() && onLeft != null -> {
                onLeft.invoke()
                true
            }
            isRightAction() && onRight != null -> {
                onRight.invoke()
                true
            }
            isEnterAction() && onEnter != null -> {
                onEnter.invoke()
                true
            }
            isBackAction() && onBack != null -> {
                onBack.invoke()
                true
            }
            // The down handler decides itself whether the event is consumed.
            isDownAction() && onDown != null -> {
                onDown.invoke()
            }
            isUpAction() && onUp != null -> {
                onUp.invoke()
                true
            }
            else -> false
        }
    }
}
