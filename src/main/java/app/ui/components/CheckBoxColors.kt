package app.ui.components

import androidx.compose.material.CheckboxColors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Checkbox color defaults.
 */
public object CheckBoxColors {

    /**
     *
     * @param checkedColor Default to the theme's secondary color.
     * @param uncheckedColor Default to the theme's onSurface color at 60% alpha.
     * @param backgroundColor Default to the theme's surface color.
     * @param disabledColor Default to the theme's onSurface color at the disabled alpha.
     * @param disabledCheckedColor Default to [checkedColor] at the disabled alpha.
     */
    @Composable
    internal fun colors(
        checkedColor: Color = MaterialTheme.colors.secondary,
        uncheckedColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
        backgroundColor: Color = MaterialTheme.colors.surface,
        disabledColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
        disabledCheckedColor: Color = checkedColor.copy(alpha = ContentAlpha.disabled),
    ): CheckboxColors = remember(
        checkedColor,
        uncheckedColor,
        backgroundColor,
        disabledColor,
        disabledCheckedColor
    ) {
        // Each color is paired with a fully transparent copy of itself; the values must stay in
        // this order because DefaultCheckboxColors takes them by position. The remember keys are
        // all five inputs, so a change to any one of them rebuilds the colors. Otherwise the same
        // instance is returned across recompositions. When disabledCheckedColor is left at its
        // default, it follows whatever checkedColor was passed.
        DefaultCheckboxColors(
            backgroundColor,
            backgroundColor.copy(alpha = 0f),
            checkedColor,
            checkedColor.copy(alpha = 0f),
            disabledColor,
            disabledColor.copy(alpha = 0f),
            disabledCheckedColor,
            checkedColor,
            uncheckedColor,
            disabledColor,
            disabledCheckedColor,
        )
    }
}
