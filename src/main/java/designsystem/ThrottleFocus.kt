package designsystem

import android.os.SystemClock
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type

private val directionKeys = setOf(Key.DirectionUp, Key.DirectionDown, Key.DirectionLeft, Key.DirectionRight)

/**
 * Slows focus movement inside this node while a D-pad direction key is held: a direction key-down
 * that arrives less than [intervalMillis] after the last one that was let through is consumed, so
 * key repeat moves focus at most once per interval. Other keys pass untouched.
 */
fun Modifier.throttleFocus(intervalMillis: Long = 100L): Modifier = composed {
    val lastMove = remember { longArrayOf(0L) }
    onPreviewKeyEvent { event ->
        if (event.type != KeyEventType.KeyDown || event.key !in directionKeys) return@onPreviewKeyEvent false
        val now = SystemClock.uptimeMillis()
        if (now - lastMove[0] < intervalMillis) {
            true
        } else {
            lastMove[0] = now
            false
        }
    }
}
