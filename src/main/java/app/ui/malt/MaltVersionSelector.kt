package app.ui.malt

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

/** Text and border colors of a version selector, selected and not. */
data class MaltVersionSelectorColors(
    val selectedContentColor: Color,
    val unselectedContentColor: Color,
    val selectedBorderColor: Color,
    val unselectedBorderColor: Color,
) {
    fun contentColor(selected: Boolean): Color = if (selected) selectedContentColor else unselectedContentColor

    fun borderColor(selected: Boolean): Color = if (selected) selectedBorderColor else unselectedBorderColor
}

@Composable
fun MaltVersionSelectorDefaultColors(): MaltVersionSelectorColors = MaltVersionSelectorColors(
    selectedContentColor = ThemeAccessor.color.primaryText,
    unselectedContentColor = ThemeAccessor.color.tertiaryText,
    selectedBorderColor = ThemeAccessor.color.gray50,
    unselectedBorderColor = ThemeAccessor.color.gray20,
)

/**
 * A version (season or source) chip of the content header: its text in a rounded outline, drawn
 * by [colors] for the selected state; a click reports to [onClick].
 */
@Composable
fun MaltVersionSelector(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean,
    colors: MaltVersionSelectorColors = MaltVersionSelectorDefaultColors(),
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(4.dp)
    MaltText(
        text = text,
        modifier = modifier
            .clip(shape)
            .border(1.dp, colors.borderColor(isSelected), shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        color = colors.contentColor(isSelected),
        fontWeight = FontWeight.Medium,
        style = ThemeAccessor.typography.body3,
    )
}
