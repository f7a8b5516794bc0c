/*
 * Paints a background behind a composable that depends on whether it has focus, taking the colours
 * from AppColors and the shape from the caller.
 */
package app.focus2

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import app.tv.text.AppColors

/**
 * When not focused, the background is transparent, so nothing is painted behind the element.
 */
fun Modifier.focusableBackground(
    focused: Boolean,
    shape: Shape = RectangleShape,
): Modifier =
    background(
        color = if (focused) AppColors.focusedBackgroundColor else Color.Transparent,
        shape = shape,
    )

/**
 * Handles the shape the same way as focusableBackground. Only the unfocused colour differs, so
 * both states take their colours from AppColors.
 */
fun Modifier.focusableButtonBackground(
    focused: Boolean,
    shape: Shape = RectangleShape,
): Modifier =
    background(
        color = if (focused) AppColors.focusedBackgroundColor else AppColors.unFocusedBackgroundColor,
        shape = shape,
    )
