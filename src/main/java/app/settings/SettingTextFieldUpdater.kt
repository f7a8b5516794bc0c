/*
 * Captures the arguments of SettingTextField so the field can be drawn later by calling invoke
 * from a composable. invoke never passes isPassword, so it stays false and masking depends only on
 * visualTransformation.
 */
package app.settings

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

class SettingTextFieldUpdater(
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val modifier: Modifier,
    private val placeholder: @Composable () -> Unit,
    private val trailingContent: @Composable RowScope.() -> Unit,
    private val visualTransformation: VisualTransformation,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val interactionSource: MutableInteractionSource,
) {
    @Composable
    fun invoke() {
        // The arguments are positional and must follow SettingTextField's parameter order;
        // trailingContent lands in label.
        SettingTextField(
            value,
            onValueChange,
            modifier,
            placeholder,
            trailingContent,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            singleLine,
            maxLines,
            interactionSource
        )
    }
}
