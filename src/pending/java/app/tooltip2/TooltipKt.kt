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

    // Rebuilt when persistent changes, but the keyed-on-Unit effect below keeps running the block
    // captured first.
    val launchTooltip: suspend CoroutineScope.() -> Unit = remember(persistent) {
        {
            if (persistent) {
                tooltipState.show()
            }
        }
    }
    // Runs once per composition entry; leaving composition cancels it, which ends a persistent
    // show and hides the tooltip.
    LaunchedEffect(key1 = Unit, block = launchTooltip)
}
