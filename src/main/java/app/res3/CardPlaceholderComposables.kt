/*
 * Supplies a reusable card body for a ColumnScope: one Box that takes up whatever space the card
 * gives it, with its background color read from ThemeAccessor each time it is composed.
 */
package app.res3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ThemeAccessor

object CardPlaceholderComposables {

    // Card content that fills the card with the gray30 theme color
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize().background(
                color = ThemeAccessor.color.gray30))
    }
}
