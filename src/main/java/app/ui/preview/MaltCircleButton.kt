package app.ui.preview

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorsatra.malt_android.component.button.MaltButtonView.ButtonStyle

/**
 * The design system's round icon button: the icon of [iconId] centred in a circle of
 * [buttonSize], coloured as [MaltButton] colours its style (primary filled, secondary gray,
 * outline gray with a border). It takes no clicks itself, so taps reach whatever holds it.
 */
@Composable
internal fun MaltCircleButton(
    modifier: Modifier = Modifier,
    buttonSize: IconButtonSize,
    buttonStyle: ButtonStyle,
    @DrawableRes iconId: Int,
    isDisabled: Boolean = false,
) {
    val colors = when (buttonStyle) {
        ButtonStyle.PRIMARY -> PrimaryMaltButtonColors()
        ButtonStyle.SECONDARY -> SecondaryMaltButtonColors(outlined = false)
        ButtonStyle.OUTLINE -> SecondaryMaltButtonColors(outlined = true)
    }
    val backgroundColor by colors.backgroundColor(!isDisabled)
    val contentColor by colors.contentColor(!isDisabled)
    val outlineColor by colors.outlineColor(!isDisabled)
    Box(
        modifier = modifier
            .size(buttonSize.buttonSize)
            .clip(CircleShape)
            .background(backgroundColor, CircleShape)
            .border(1.dp, outlineColor, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(buttonSize.iconSize),
            tint = contentColor,
        )
    }
}
