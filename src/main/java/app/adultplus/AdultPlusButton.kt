/*
 * Draws a 153 dp wide TV Material button with its label centered across the full inner width. When
 * focused it keeps the same gray container and scale, and gains a 2 dp white rounded border, so
 * focus shows only as that outline.
 */
package app.adultplus

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.Text
import app.focus.TvTheme
import app.theme.ThemeAccessor

/**
 * Stateless: the caller supplies the label and handles the click, and the button keeps no state of
 * its own.
 */
@Composable
fun AdultPlusButton(
    text: String,
    onClick: () -> Unit,
) {
    // The 16 dp horizontal content padding on each side leaves 153 - 32 = 121 dp of the fixed
    // width for the label.
    Button(
        onClick = { onClick() },
        modifier = Modifier.width(153.dp),
        border = ButtonDefaults.border(
            focusedBorder = Border(
                border = BorderStroke(2.dp, ThemeAccessor.color.white),
                shape = RoundedCornerShape(2.dp),
            ),
        ),
        shape = ButtonDefaults.shape(shape = RoundedCornerShape(2.dp)),
        scale = ButtonDefaults.scale(focusedScale = 1f),
        colors = ButtonDefaults.colors(
            containerColor = ThemeAccessor.color.gray20,
            focusedContainerColor = ThemeAccessor.color.gray20,
        ),
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 9.dp,
        ),
    ) {
        // fillMaxWidth lets TextAlign.Center center the label in that inner width; a longer label
        // wraps onto more lines instead of widening the button.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = TvTheme.colors.primaryText,
            style = TvTheme.typography.button32r,
            textAlign = TextAlign.Center,
        )
    }
}
