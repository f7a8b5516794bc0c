package app.ui.preview

import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.ThemeAccessor

/**
 * Default colors of MaltComposeRadioButton: the Malt theme's primary color when selected, the
 * secondary text color otherwise, and the disabled text color when disabled.
 */
object ComposeRadioButtonDefaults {
    @Composable
    fun colors(
        selectedColor: Color = ThemeAccessor.color.primary10,
        unselectedColor: Color = ThemeAccessor.color.secondaryText,
        disabledColor: Color = ThemeAccessor.color.disabledText,
    ): RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = selectedColor,
        unselectedColor = unselectedColor,
        disabledColor = disabledColor,
    )
}
