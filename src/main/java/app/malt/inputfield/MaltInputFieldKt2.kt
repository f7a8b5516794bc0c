package app.malt.inputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * A composable that displays a TextField with optional label and additional text.
 *
 * @param modifier                 Apply modifier to the root container
 * @param value                    The text shown in the text field.
 * @param labelText                The label show at the top of the field.
 * @param errorText                The error message displayed below the text field.
 * @param helperText               The helper text displayed below the text field when there is no error.
 * @param maxLength                Maximum text length.
 * @param onValueChange            The callback invoked with the edited text.
 * @param onTrailingClick          The callback invoked when a trailing icon is clicked.
 * @param visualTransformation     The visual transformation filter for changing the visual representation of the input.
 *                                 By default no visual transformation is applied.
 * @param keyboardOptions          Software keyboard options that contains configuration such as [KeyboardType] and
 *                                 [ImeAction].
 * @param keyboardActions          Actions that are meant to be executed when a corresponding [ImeAction] is received.
 * @param colors                   Customize the colors used in the text field and the additional text.
 *
 */
@Composable
fun MaltInputField(
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
    value: String = "",
    label: String = "",
    labelText: String = "",
    errorText: String = "",
    helperText: String = "",
    maxLength: Int = 0,
    onValueChange: (String) -> Unit = {},
    onTrailingClick: () -> Unit = {},
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    showCursor: Boolean = true,
    colors: MaltTextFieldColors = MaltTextFieldColors(),
    isError: Boolean = false,
) {
    // Children are stacked top to bottom as label row, text field, then additional text, with 4dp
    // between each one that is present.
    Column(
        modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The label row is only composed when labelText is non-empty, so a maxLength counter never
        // shows without a label.
        if (labelText.isNotEmpty()) {
            // The counter reads value.length, which counts UTF-16 chars, so one emoji can count as
            // two; maxLength is only displayed and never limits what onValueChange receives.
            MaltInputFieldLabel(
                modifier = Modifier.fillMaxWidth(),
                labelText = labelText,
                currentLength = value.length,
                maxLength = maxLength,
            )
        }

        // The field is always shown and is fully controlled: it displays value, and edits reach
        // the caller only through onValueChange.
        MaltTextField(
            modifier = Modifier.fillMaxWidth(),
            value = value,
            onValueChange = onValueChange,
            label = label,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            showCursor = showCursor,
            colors = colors,
            isError = isError,
        )

        // The additional text is skipped when both strings are empty, so no 4dp gap is left under
        // the field.
        if (errorText.isNotEmpty() || helperText.isNotEmpty()) {
            // Both texts are passed through together, leaving the choice between error and helper
            // to MaltInputFieldAdditionalText.
            MaltInputFieldAdditionalText(
                isError = errorText.isNotEmpty(),
                helperText = errorText.ifEmpty { helperText },
                onLinkClick = onTrailingClick,
                colors = colors,
            )
        }
    }
}
