/*
 * Draws snackbar content inside MaltTheme as a rounded white row: a message filling the free
 * width, then a clickable action label. The hugeSnack flag switches both the side margin and the
 * row width.
 */
package snackbar

import app.theme.MaltTheme
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

val SnackbarWidth = 318.dp
val PaddingSmall = 10.dp
val PaddingLarge = 30.dp
val PaddingBottom = 10.dp

@Composable
fun SnackBarViewCompose(
    text:String,
    actionText:String,
    hugeSnack:Boolean,
    modifier: Modifier = Modifier,
    action: () -> Unit
) {
    MaltTheme {
        // Huge snacks get 30dp side margins, others 10dp.
        val defaultPadding = if (hugeSnack) PaddingLarge else PaddingSmall
        // This padding comes before background, so it sits outside the white shape and acts as a
        // margin; the second call only adds the 10dp bottom gap.
        val paddingModifier = modifier
            .padding(horizontal = defaultPadding, vertical = 0.dp)
            .padding(top = 0.dp, start = 0.dp, end = 0.dp, bottom = PaddingBottom)
        // Huge snacks keep a fixed 318dp width; otherwise the row stretches across the available
        // width.
        val representationModifier = if (hugeSnack) Modifier.width(SnackbarWidth) else Modifier.fillMaxWidth()
        // The 14dp vertical padding follows background, so it pads inside the white area.
        val rowModifier = paddingModifier.then(representationModifier)
            .background(color = ThemeAccessor.color.white, shape = RoundedCornerShape(8.dp))
            .padding(vertical = 14.dp)
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = rowModifier
        ) {
            Spacer(modifier = Modifier.width(14.dp))
            // Weight 1 gives the message all width left over by the spacers and the action label,
            // which keeps the label at the end.
            MaltText(
                text = text,
                style = ThemeAccessor.typography.body3,
                color = Color.Black,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(10.dp))
            MaltText(
                text = actionText,
                style = ThemeAccessor.typography.body3,
                color = Color(0xFF1A6CE7),
                fontWeight = FontWeight.Medium,
                modifier = Modifier.clickable { action() }
            )
            Spacer(modifier = Modifier.width(14.dp))
        }
    }
}
