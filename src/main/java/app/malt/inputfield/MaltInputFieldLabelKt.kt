package app.malt.inputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.MaltTheme
import app.ui.rating.MaltText

/**
 * Displays the label of an input field with an optional length counter.
 *
 * @param modifier                 Apply modifier to the root container
 * @param labelText                The label show at the top of the field.
 * @param currentLength            The current length of the text.
 * @param maxLength                Maximum text length that is shown next to label.
 *
 */
@Composable
internal fun MaltInputFieldLabel(
    modifier: Modifier = Modifier,
    labelText: String,
    currentLength: Int = 0,
    maxLength: Int = 0,
) {
    // SpaceBetween places the label at the start and the counter at the far end of the row.
    Row(
        modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top
    ) {
        MaltText(
            text = labelText, style = MaltTheme.typography.body3, color = MaltTheme.color.tertiaryText,
        )
        // A maxLength of zero or less hides the counter, so the default 0 shows only the label.
        if (maxLength > 0) {
            // With currentLength 12 and maxLength 50 this shows "12/50"; values above the maximum
            // are shown as they are, e.g. "55/50".
            MaltText(
                text = "$currentLength/$maxLength", style = MaltTheme.typography.body3,
                color = MaltTheme.color.tertiaryText,
            )
        }
    }
}
