/*
 * Supplies a Material TextFieldColors with fixed theme colours, plus helper-text and link-text
 * colours for MaltInputFieldAdditionalText. Only indicatorColor and helperTextColor change with
 * their inputs: both become red10 when isError is true. Every other colour maps to one
 * ThemeAccessor value. Each result is a State that callers read through value.
 */
package app.malt.inputfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import app.theme.ThemeAccessor
import app.ui.state.rememberBoxedState

class MaltTextFieldColors : TextFieldColors {
    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> {
        // rememberUpdatedState keeps one State object across recompositions and writes the current
        // theme colour into it on each pass, so readers see a theme change.
        return rememberUpdatedState(ThemeAccessor.color.background40)
    }

    @Composable
    override fun cursorColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(ThemeAccessor.color.primary10)
    }

    @Composable
    override fun labelColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> {
        return rememberUpdatedState(ThemeAccessor.color.tertiaryText)
    }

    @Composable
    override fun placeholderColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(ThemeAccessor.color.tertiaryText)
    }

    @Composable
    override fun leadingIconColor(enabled: Boolean, isError: Boolean): State<Color> {
        return rememberUpdatedState(ThemeAccessor.color.gray60)
    }

    @Composable
    override fun trailingIconColor(enabled: Boolean, isError: Boolean): State<Color> {
        return rememberUpdatedState(ThemeAccessor.color.gray60)
    }

    @Composable
    override fun textColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(ThemeAccessor.color.primaryText)
    }

    @Composable
    override fun indicatorColor(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource
    ): State<Color> {
        // When there is no error, the indicator is transparent, so the field shows a red indicator
        // only in the error state.
        return rememberUpdatedState(
            if (isError) ThemeAccessor.color.red10
            else Color.Transparent
        )
    }

    @Composable
    fun helperTextColor(
        enabled: Boolean,
        isError: Boolean,
    ): State<Color> {
        // This makes the same red10 choice as indicatorColor but falls back to secondaryText, and
        // it goes through rememberBoxedState instead of rememberUpdatedState. The only caller
        // reads just value.
        return rememberBoxedState(
            if (isError) ThemeAccessor.color.red10
            else ThemeAccessor.color.secondaryText
        )
    }

    @Composable
    fun linkTextColor(
        enabled: Boolean,
    ): State<Color> {
        return rememberUpdatedState(
            ThemeAccessor.color.secondaryText
        )
    }
}
