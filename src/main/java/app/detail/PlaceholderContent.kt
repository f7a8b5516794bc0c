/*
 * An empty composable, called like a function through its invoke operator.
 */
package app.detail

import androidx.compose.runtime.Composable

internal object PlaceholderContent {
    @Composable
    operator fun invoke() {
        // Renders nothing.
    }
}
