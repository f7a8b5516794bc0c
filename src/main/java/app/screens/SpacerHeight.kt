package app.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A vertical gap of [height] dp, as the screens of this package place between their blocks.
 */
@Composable
internal fun spacerHeight(height: Int, modifier: Modifier) {
    Spacer(modifier.height(height.dp))
}

/**
 * A vertical gap of [size] dp, for callers that give fractional sizes.
 */
@Composable
internal fun spacerHeight(size: Float, modifier: Modifier) {
    Spacer(modifier.height(size.dp))
}
