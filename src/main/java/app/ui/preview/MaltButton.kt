package app.ui.preview

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.event2.clickableThrottling
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

/**
 * The design system's text button: optional icons on either side of a one-line label, colored by
 * [colors] for the enabled state. An empty text leaves an icon-only button. [leadingIcon] draws
 * its own content in the leading place instead of [leadingIconResId].
 */
@Composable
fun MaltButton(
    modifier: Modifier = Modifier,
    size: MaltButtonSize,
    enabled: Boolean = true,
    text: String,
    @DrawableRes leadingIconResId: Int? = null,
    @DrawableRes trailingIconResId: Int? = null,
    colors: MaltButtonColors = PrimaryMaltButtonColors(),
    shape: Shape = RoundedCornerShape(4.dp),
    leadingIcon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    val backgroundColor by colors.backgroundColor(enabled)
    val contentColor by colors.contentColor(enabled)
    val outlineColor by colors.outlineColor(enabled)
    val rippleColor by colors.rippleColor(enabled)
    val interactionSource = remember { MutableInteractionSource() }
    val style = when (size) {
        MaltButtonSize.SMALL -> ThemeAccessor.typography.body3
        MaltButtonSize.MEDIUM -> ThemeAccessor.typography.body2
        MaltButtonSize.LARGE -> ThemeAccessor.typography.body1
    }
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = size.minHeight)
            .clip(shape)
            .background(backgroundColor, shape)
            .border(1.dp, outlineColor, shape)
            .clickableThrottling(
                interactionSource = interactionSource,
                indication = ripple(color = rippleColor),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(size.contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leadingIcon != null) {
            leadingIcon()
            if (text.isNotEmpty()) Spacer(Modifier.width(4.dp))
        } else if (leadingIconResId != null) {
            Icon(
                painter = painterResource(leadingIconResId),
                contentDescription = null,
                modifier = Modifier.size(size.iconSize),
                tint = contentColor,
            )
            // The gap is only there when a label follows the icon.
            if (text.isNotEmpty()) Spacer(Modifier.width(4.dp))
        }
        if (text.isNotEmpty()) {
            MaltText(
                text = text,
                color = contentColor,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = style,
            )
        }
        if (trailingIconResId != null) {
            if (text.isNotEmpty()) Spacer(Modifier.width(4.dp))
            Icon(
                painter = painterResource(trailingIconResId),
                contentDescription = null,
                modifier = Modifier.size(size.iconSize),
                tint = contentColor,
            )
        }
    }
}

/** The filled primary-colored button. */
@Composable
fun PrimaryMaltButtonColors(): MaltButtonColors = MaltButtonColors(
    backgroundColor = ThemeAccessor.color.primary10,
    disabledBackgroundColor = ThemeAccessor.color.gray20,
    rippleColor = ThemeAccessor.color.whiteOpacity30,
    contentColor = ThemeAccessor.color.white,
    outlineColor = null,
    disabledContentColor = ThemeAccessor.color.disabledText,
)

/** The gray button; [outlined] draws a border around it as well. */
@Composable
fun SecondaryMaltButtonColors(outlined: Boolean): MaltButtonColors = MaltButtonColors(
    backgroundColor = ThemeAccessor.color.gray20,
    disabledBackgroundColor = ThemeAccessor.color.gray20,
    rippleColor = ThemeAccessor.color.whiteOpacity30,
    contentColor = ThemeAccessor.color.primaryText,
    outlineColor = if (outlined) ThemeAccessor.color.gray50 else null,
    disabledContentColor = ThemeAccessor.color.disabledText,
)
