/*
 * Full-screen loading placeholder: a box that fills its parent and holds one progress bar.
 */
package tv.cash

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composable.CommonProgressBar

@Composable
fun ChargingCashFadeContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the box's TopStart alignment for this child alone.
        CommonProgressBar(
            modifier = Modifier
                .align(Alignment.Center)
        )
    }
}
