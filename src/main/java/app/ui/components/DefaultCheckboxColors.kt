package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

/**
 * The checkbox colours [CheckBoxColors.colors] builds, taken by position in the order of Material's
 * own default colours: checkmark, box and border colours for checked, unchecked, disabled and
 * indeterminate states. Enabled changes animate; disabled colours apply at once.
 */
@Immutable
internal class DefaultCheckboxColors(
    private val checkedCheckmarkColor: Color,
    private val uncheckedCheckmarkColor: Color,
    private val checkedBoxColor: Color,
    private val uncheckedBoxColor: Color,
    private val disabledCheckedBoxColor: Color,
    private val disabledUncheckedBoxColor: Color,
    private val disabledIndeterminateBoxColor: Color,
    private val checkedBorderColor: Color,
    private val uncheckedBorderColor: Color,
    private val disabledBorderColor: Color,
    private val disabledIndeterminateBorderColor: Color,
) : CheckboxColors {

    @Composable
    override fun checkmarkColor(state: ToggleableState): State<Color> {
        val target = if (state == ToggleableState.Off) uncheckedCheckmarkColor else checkedCheckmarkColor
        return animateColorAsState(target, tween(durationMillis = duration(state)), label = "checkmarkColor")
    }

    @Composable
    override fun boxColor(enabled: Boolean, state: ToggleableState): State<Color> {
        val target = if (enabled) {
            if (state == ToggleableState.Off) uncheckedBoxColor else checkedBoxColor
        } else {
            when (state) {
                ToggleableState.On -> disabledCheckedBoxColor
                ToggleableState.Indeterminate -> disabledIndeterminateBoxColor
                ToggleableState.Off -> disabledUncheckedBoxColor
            }
        }
        return if (enabled) animateColorAsState(target, tween(durationMillis = duration(state)), label = "boxColor")
        else rememberUpdatedState(target)
    }

    @Composable
    override fun borderColor(enabled: Boolean, state: ToggleableState): State<Color> {
        val target = if (enabled) {
            if (state == ToggleableState.Off) uncheckedBorderColor else checkedBorderColor
        } else {
            if (state == ToggleableState.Indeterminate) disabledIndeterminateBorderColor else disabledBorderColor
        }
        return if (enabled) animateColorAsState(target, tween(durationMillis = duration(state)), label = "borderColor")
        else rememberUpdatedState(target)
    }

    // Checking fills quickly; unchecking fades out over twice as long.
    private fun duration(state: ToggleableState) = if (state == ToggleableState.Off) 100 else 50
}
