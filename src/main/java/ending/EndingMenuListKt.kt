package ending

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Wraps the menu items in a column that fades in on first show, starting from 30% opacity rather
 * than fully transparent.
 */
@Composable
internal fun EndingMenuList(
    content: @Composable () -> Unit,
) {
    // Visibility is remembered locally and set only here, so the exit fade never runs from this
    // state.
    // Starts hidden with the target shown, so the enter fade plays while the items are in place
    // from the first frame (the player's menu asks focus for its first item at once).
    val visible = remember { MutableTransitionState(false).apply { targetState = true } }
    AnimatedVisibility(
        visibleState = visible,
        enter = fadeIn(initialAlpha = 0.3f),
        exit = fadeOut()
    ) {
        Column(
            modifier = Modifier.background(Color.Transparent),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }

}
