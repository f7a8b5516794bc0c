package app.tooltip2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

@Composable
fun MaltTooltip(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    persistent: Boolean = true,
    content: @Composable ContentEntityMapper.() -> Unit
) {
    // Remembered so visibility survives recomposition.
    val tooltipState = remember {
        SimpleTooltipState()
    }

    CustomRichTooltipBox(
        modifier = modifier,
        enabled = enabled,
        tooltipState = tooltipState,
        text = text,
        content = content
    )

    // Rebuilt when persistent changes, and the effect below restarts with the new block.
    val launchTooltip: suspend CoroutineScope.() -> Unit = remember(persistent) {
        {
            if (persistent) {
                tooltipState.show()
            }
        }
    }
    // Runs on composition entry and whenever persistent changes; leaving composition cancels it,
    // which ends a persistent show and hides the tooltip.
    LaunchedEffect(key1 = persistent, block = launchTooltip)
}
