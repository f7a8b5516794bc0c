/*
 * Draws a fixed-length passcode entry as a row of square cells laid over a BasicTextField that
 * holds the real text. PasscodeInputField owns the text field and focus tracking, filters edits by
 * length, and passes each cell's character and three flags to PasscodeDigit, which only renders.
 * The caller owns the value and must feed accepted edits back through value before the cells
 * change.
 */
package app.passcode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.rating.MaltText
import app.theme.ThemeAccessor as Theme

@Composable
fun PasscodeInputField(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    value: String,
    length: Int = 4,
    keyboardType: KeyboardType = KeyboardType.Number,
    onValueChange: (String) -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Read from the same interaction source that is given to BasicTextField, so the highlight
    // follows that field's focus.
    val isFocused by interactionSource.collectIsFocusedAsState()

    /**
     * Digits are shown as dots for password keyboard types.
     */
    val showDots by remember(keyboardType) {
        derivedStateOf { keyboardType == KeyboardType.NumberPassword }
    }

    BasicTextField(
        value = value,
        onValueChange = { input ->
            if (input.length <= length) {
                onValueChange(input)
            }
        },
        modifier = modifier
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max),
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            keyboardType = keyboardType,
            imeAction = ImeAction.Done
        ),
        singleLine = true,
        maxLines = 1,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(Color.Unspecified),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.Companion,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                for (i in 0 until length) {
                    // Cells past the end of value get an empty string, so they show no character
                    // and no dot.
                    val digit = value.getOrNull(i)?.toString() ?: ""
                    // The flags are passed across by position: showDots goes in as hasFocus,
                    // enabled goes in as hasError, and the focus-cursor test goes in as hasValue.
                    // Example with length 4: a value of "12" gives coerceAtMost(2, 3) = 2, so cell
                    // 2 is marked. A value of "1234" gives 4 capped to 3, so the last cell stays
                    // marked.
                    PasscodeDigit(
                        digit = digit,
                        hasFocus = showDots,
                        hasError = enabled,
                        // Highlights the cell where the next digit goes while focused
                        hasValue = isFocused && value.length.coerceAtMost(length - 1) == i
                    )
                }
            }
        }
    )
}

@Composable
fun PasscodeDigit(
    modifier: Modifier = Modifier,
    digit: String,
    hasFocus: Boolean = false,
    hasError: Boolean = false,
    hasValue: Boolean = false,
) {
    // hasError is checked first, so while it is true every cell gets the primary10 border, even
    // the marked one.
    val borderColor = when {
        hasError -> Theme.color.primary10
        hasValue -> Theme.color.primaryText
        else -> Theme.color.gray20
    }

    Box(
        modifier = modifier
            .size(48.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(Theme.color.backgroundElevated)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(4.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // A dot replaces the character only when the cell holds one, so empty cells stay blank in
        // either mode.
        if (hasFocus && digit.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(
                        color = Theme.color.primaryText,
                        shape = CircleShape
                    )
            )
        } else {
            MaltText(
                text = digit,
                color = Theme.color.primaryText,
                style = Theme.typography.h3
            )
        }

    }
}
