/*
 * Supplies Material radio button colors from three fixed values and animates color changes while
 * enabled. radioColor ranks disabled above unchecked above checked. equals and hashCode compare
 * those three colors, so instances with the same colors count as equal.
 */
package app.ui.preview

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.ui.state.rememberBoxedState

class RadioButtonColors(
    val checkedColor: Color,
    val uncheckedColor: Color,
    val disabledColor: Color,
) : androidx.compose.material.RadioButtonColors {
    @Composable
    override fun radioColor(enabled: Boolean, checked: Boolean): State<Color> {
        // The order of these checks matters: a disabled, checked button gets disabledColor because
        // the enabled test comes first, while an enabled, unchecked button gets uncheckedColor.
        val target = when {
            !enabled -> disabledColor
            !checked -> uncheckedColor
            else -> checkedColor
        }

        // Enabled buttons tween to the new color over 100 ms, while disabled ones take the color
        // at once without animation.
        return if (enabled) {
            animateColorAsState(targetValue = target, animationSpec = tween(100))
        } else {
            rememberBoxedState(target)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This requires an exact class match, so only another instance of this same class can be
        // equal.
        if (other == null || RadioButtonColors::class != other::class) return false

        other as RadioButtonColors

        if (checkedColor != other.checkedColor) return false
        if (uncheckedColor != other.uncheckedColor) return false
        if (disabledColor != other.disabledColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals checks, using a multiplier of 31, so equal
        // instances always get equal hashes.
        var result = checkedColor.hashCode()
        result = 31 * result + uncheckedColor.hashCode()
        result = 31 * result + disabledColor.hashCode()

        return result
    }
}
