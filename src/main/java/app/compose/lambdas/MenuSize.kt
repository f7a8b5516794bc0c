/*
 * Wraps a single item Size so menu dimensions pass around as one value.
 */
package app.compose.lambdas

import androidx.compose.ui.geometry.Size

data class MenuSize(val itemSize: Size) {}
