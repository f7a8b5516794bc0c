package app.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * The sp that occupies this many dp at the current density and font scale, e.g. for a font size
 * read from a dimension resource.
 */
@Composable
fun Dp.toSp(): TextUnit {
    val density = LocalDensity.current
    // Inside with(density) the call resolves to Density.toSp on Dp, not back to this extension.
    return with(density) {
        this@toSp.toSp()
    }
}
