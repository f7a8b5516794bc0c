/*
 * Builds a bordered text input on Compose's BasicTextField that takes its colours from
 * MaltTextFieldColors. It shows a label while the field is empty, a clear icon while it is focused
 * with text, and a show/hide toggle for password keyboards. MaltTextField holds the focus and
 * transformation state, and hands the icons to IconButton and the empty-field label to
 * MaltTextFieldPlaceHolder. The text itself stays with the caller: every edit, including a clear,
 * goes out through onValueChange.
 */
package app.malt.inputfield

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ids.DrawableIds
import app.event2.clickableThrottling
import app.ui.rating.MaltText
import app.theme.ThemeAccessor

@Composable
fun MaltTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = ThemeAccessor.typography.body2,
    label: String = "",
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = RoundedCornerShape(4.dp),
    colors: MaltTextFieldColors = MaltTextFieldColors(),
    showCursor: Boolean = true,
) {
    // A colour set on textStyle wins, and only Color.Unspecified falls back to
    // colors.textColor(enabled). Merging keeps the caller's font, size and other style fields and
    // replaces just the colour.
    val _textStyle = textStyle.let {
        val textColor = if (it.color == Color.Unspecified) {
            colors.textColor(enabled).value
        } else {
            it.color
        }
        it.merge(TextStyle(color = textColor))
    }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Keying remember on value rebuilds the derived state whenever the text changes, and isFocused
    // is read inside derivedStateOf, so focus changes update it too. For example, "ab" while
    // focused gives true, while "" or losing focus gives false, which hides the clear icon.
    val showTextField by remember(value) {
        derivedStateOf { value.isNotEmpty() && isFocused }
    }

    // Both Password and NumberPassword keyboards count as password fields, so both get masking and
    // the toggle.
    val isPassword = keyboardOptions.keyboardType == KeyboardType.Password || keyboardOptions.keyboardType == KeyboardType.NumberPassword
    // With no key, the starting transformation is computed once, on first composition. After that
    // it changes only through the toggle, which reads visualTransformation at the moment of the
    // click.
    var transformation by remember {
        mutableStateOf(
            if (isPassword) PasswordVisualTransformation() else visualTransformation
        )
    }

    BasicTextField(
        modifier = modifier
            .background(
                colors.backgroundColor(enabled).value, shape
            )
            .border(
                1.dp,
                colors.indicatorColor(enabled, isError, interactionSource).value,
                shape
            ),
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = _textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = transformation,
        interactionSource = interactionSource,
        // Without the cursor the brush is transparent, so the field still edits but shows no caret.
        cursorBrush = SolidColor(if (showCursor) colors.cursorColor(isError).value else Color.Transparent),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text the width the icons leave over. The label is drawn in
                // the same Box before innerTextField, so typed text sits on top. The label appears
                // only while value is empty and label is non-empty.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    if (value.isEmpty() && label.isNotEmpty()) {
                        MaltTextFieldPlaceHolder(text = label)
                    }
                    innerTextField()
                }
                // The clear icon needs text, focus and a field that is not readOnly. Clicking it
                // sends "" through onValueChange, and the caller must apply that for the field to
                // empty.
                if (showTextField && !readOnly) {
                    IconButton(iconRes = DrawableIds.malt_ic_close_input_20) {
                        onValueChange("")
                    }
                }
                // The icon shows the hide image while the text is masked and the show image while
                // it is revealed.
                if (isPassword) {
                    // Toggles between hidden password and the caller's transformation
                    IconButton(iconRes = if (transformation is PasswordVisualTransformation) DrawableIds.malt_ic_hide_filled_20 else DrawableIds.malt_ic_show_filled_20) {
                        // Revealing switches to the caller's visualTransformation, which is None
                        // by default, and hiding switches to a new PasswordVisualTransformation.
                        transformation =
                            if (transformation is PasswordVisualTransformation) visualTransformation else PasswordVisualTransformation()
                    }
                }
            }
        },
    )
}

/**
 * Draws a 20dp tinted icon that takes clicks through clickableThrottling. Both the clear icon and
 * the password toggle are drawn with it.
 */
@Composable
private fun IconButton(modifier: Modifier = Modifier, tint: Color = ThemeAccessor.color.gray60, @DrawableRes iconRes: Int, onClick: () -> Unit = {}) {
    Icon(
        modifier = modifier
            .size(20.dp)
            .clickableThrottling(onClick = onClick),
        painter = painterResource(id = iconRes),
        tint = tint,
        contentDescription = "reset Input"
    )
}

/**
 * The label always uses body2 and the tertiaryText colour, whatever textStyle the field was given.
 */
@Composable
private fun MaltTextFieldPlaceHolder(modifier: Modifier = Modifier, text: String, color: Color = ThemeAccessor.color.tertiaryText) {
    MaltText(
        modifier = modifier,
        color = color,
        fontWeight = FontWeight.Normal,
        text = text,
        style = ThemeAccessor.typography.body2,
    )
}
