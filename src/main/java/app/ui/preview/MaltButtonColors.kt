/*
 * Holds a button's colors for the enabled and disabled states. Each composable accessor picks one
 * color by the enabled flag and passes it to rememberBoxedState, returning the resulting State. As
 * a data class, two palettes with equal colors compare equal.
 */
package app.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.ui.state.rememberBoxedState

data class MaltButtonColors(
    val backgroundColor: Color,
    val disabledBackgroundColor: Color,

    val rippleColor: Color,

    val contentColor: Color,
    val outlineColor: Color?,
    val disabledContentColor: Color,
) {

    @Composable
    fun backgroundColor(enabled: Boolean): State<Color> {
        return rememberBoxedState(
            if (enabled) {
                backgroundColor
            } else {
                disabledBackgroundColor
            }
        )
    }

    @Composable
    fun contentColor(enabled: Boolean): State<Color> {
        return rememberBoxedState(
            if (enabled) {
                contentColor
            } else {
                disabledContentColor
            }
        )
    }

    /**
     * A null outlineColor gives Transparent whether or not the button is enabled. Otherwise an
     * enabled button uses outlineColor, and a disabled one falls back to disabledContentColor, the
     * same tint as its disabled text.
     */
    @Composable
    fun outlineColor(enabled: Boolean): State<Color> {
        return rememberBoxedState(
            outlineColor?.let {
                if (enabled) {
                    it
                } else if (!enabled) {
                    disabledContentColor
                } else {
                    Color.Transparent
                }
            } ?: Color.Transparent
        )
    }

    /**
     * There is no disabled ripple field, so a disabled button gets a Transparent ripple.
     */
    @Composable
    fun rippleColor(enabled: Boolean): State<Color> {
        return rememberBoxedState(
            if (enabled) {
                rippleColor
            } else {
                Color.Transparent
            }
        )
    }
}
