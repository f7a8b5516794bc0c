/*
 * Draws a pill-shaped, toggleable chip whose background, border, text color and optional trailing
 * icon depend on a MaltChipType and the selected flag. MaltChip reads every color through
 * ThemeAccessor. It adds a click handler to the caller's modifier that reports the toggled value,
 * and it lays out text and icon in a Row. The chip keeps no state of its own, so the caller must
 * pass the new selected value back in. EndIcon and ResourceImage draw the icon tinted with the
 * theme background color.
 */
package app.ui.rating

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.devices.CallbackDispatcher
import app.theme.ColorType
import app.theme.ThemeAccessor

@Composable
fun MaltChip(
    type: MaltChipType,
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onSelectedChange: (Boolean) -> Unit = {},
) {
    // An endIconId of -1 means no icon, and the icon only shows when the chip is selected, so an
    // unselected chip never shows one even with a valid id.
    val hasEndIcon: Boolean = selected && type.endIconId != -1
    val backgroundType: ColorType = if (selected) {
        type.selectedBackgroundColor
    } else {
        type.unselectedBackgroundColor
    }
    val borderType: ColorType = if (selected) {
        // The border is still drawn when selected, only in a transparent color.
        ColorType.TRANPARENT
    } else {
        type.unselectedBorderColor
    }
    // The click reports the opposite of the current state, so tapping a selected chip calls
    // onSelectedChange(false); nothing changes on screen until the caller passes selected = false.
    val finalModifier: Modifier = modifier.clickable(onClick = { onSelectedChange(!selected) })
    val color: Color = ThemeAccessor.getColor().fromColorType(backgroundType)

    Row(
        modifier = CallbackDispatcher.roundedBackground(
            24.0f,
            finalModifier,
            color,
        ).border(
            2.0.dp,
            ThemeAccessor.getColor().fromColorType(borderType),
            shape = RoundedCornerShape(24.0.dp)
        ).padding(vertical = 8.0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        MaltText(
            text = text,
            modifier = Modifier.padding(
                start = 16.0.dp,
                end = if (hasEndIcon) 5.0.dp else 16.0.dp
            ),
            color = if (selected) {
                // This matches the tint that ResourceImage applies to the icon.
                ThemeAccessor.getColor().background
            } else {
                ThemeAccessor.getColor().tertiaryText
            },
            fontWeight = FontWeight.Medium,
            style = ThemeAccessor.getTypography().body2,
        )

        if (hasEndIcon) {
            EndIcon(iconId = type.endIconId)
        }
    }
}

@Composable
fun TestSelectedChoiceMaltChip() {
    MaltChip(MaltChipType.CHOICE, "영화", selected = true)
}

@Composable
fun TestSelectedFilterMaltChip() {
    MaltChip(MaltChipType.FILTER, "영화", selected = true)
}

@Composable
fun TestUnselectedChoiceMaltChip() {
    MaltChip(MaltChipType.CHOICE, "영화", selected = false)
}

@Composable
fun TestUnselectedFilterMaltChip() {
    MaltChip(MaltChipType.FILTER, "영화", selected = false)
}

@Composable
fun EndIcon(iconId: Int) {
    ResourceImage(iconId, modifier = Modifier.padding(end = 10.0.dp))
}

@Composable
fun ResourceImage(iconId: Int, modifier: Modifier) {
    Image(
        painter = androidx.compose.ui.res.painterResource(id = iconId),
        contentDescription = null,
        modifier = modifier,
        colorFilter = ColorFilter.tint(ThemeAccessor.getColor().background)
    )
}
