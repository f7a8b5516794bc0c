/*
 * Draws one row of a settings-style list: a text column, optional controls around it, and an
 * optional divider underneath. Each optional part appears only when its argument is non-null,
 * non-blank or true. The parts share one horizontal row in this order: leading icon, label and
 * subtext, secondary label, chevron, switch, radio button. All state is owned by the caller, and
 * input only goes back out through the callbacks.
 */
package app.comment3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ids.DrawableIds
import app.theme.ThemeAccessor
import app.ui.preview.MaltComposeRadioButton
import app.ui.rating.MaltText

/**
 * Nothing here keeps its own state. The switch and radio button only change when the caller
 * recomposes with new switchChecked or radioChecked values.
 */
@Composable
fun MaltTextCellCompose(
    label: AnnotatedString,
    secondaryLabel: AnnotatedString? = null,
    selected: Boolean = false,
    modifier: Modifier = Modifier,
    style: TextStyle = ThemeAccessor.typography.subtitle1,
    subTextStyle: TextStyle = ThemeAccessor.typography.subtitle2,
    icon: ImageVector? = null,
    onIconClick: (() -> Unit)? = null,
    subText: AnnotatedString? = null,
    leadingIcon: (@Composable RowScope.() -> Unit)? = null, // 리스트의 왼쪽에 아이콘이 있는 경우
    radioChecked: Boolean? = null, // 리스트의 오른쪽에 라디오 버튼이 있는 경우
    switchChecked: Boolean? = null, // 리스트의 오른쪽에 스위치가 있는 경우
    onSwitchChange: ((Boolean) -> Unit)? = null,
    onRadioClick: (() -> Unit)? = null,
    divider: Boolean = true
) {
    // AnnotatedString is a CharSequence, so an empty or whitespace-only secondaryLabel or subText
    // counts as absent here, just like null.
    val isShowSecondaryLabel = secondaryLabel.isNullOrBlank().not()
    val isShowSubtext = subText.isNullOrBlank().not()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            leadingIcon?.invoke(this)
            // The gap is added only when a leading icon was drawn, so rows without one start flush
            // at the left edge.
            if (leadingIcon != null) Spacer(Modifier.width(13.27.dp))
            // weight(1f) gives this row all the width left after the leading icon and the trailing
            // chevron, switch or radio. The 16dp vertical padding sets the row's minimum height.
            Row(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text column takes the remaining width, so the secondary label keeps its
                // natural width and the label wraps or ellipsizes instead.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        MaltText(
                            text = label,
                            color = ThemeAccessor.color.primaryText,
                            overflow = if (isShowSecondaryLabel) TextOverflow.Ellipsis else TextOverflow.Clip,
                            maxLines = if (isShowSecondaryLabel) 1 else Int.MAX_VALUE, // 2줄이 넘어갈 수 있는 secondaryLabel이 없다면 maxLines를 Int.MAX_VALUE로 설정
                            style = style
                        )
                        // When onIconClick is null, the icon still gets a clickable modifier with
                        // an empty handler, so taps on it do nothing.
                        if (icon != null) {
                            Spacer(Modifier.width(4.dp))
                            Icon(
                                imageVector = icon,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(16.dp)
                                    .clickable(onClick = onIconClick ?: {}),
                                tint = ThemeAccessor.color.primaryText
                            )
                        }
                    }
                    // Subtext is cut to two lines with an ellipsis, whatever the label's line
                    // limit is.
                    if (isShowSubtext) {
                        MaltText(
                            text = subText!!,
                            color = ThemeAccessor.color.tertiaryText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = ThemeAccessor.typography.body2
                        )
                    }
                }
                // This 8dp gap is added even when no secondary label follows it.
                Spacer(Modifier.width(8.dp))
                // The secondary label is right-aligned. Its colour follows selected: primary text
                // when selected, tertiary otherwise.
                if (isShowSecondaryLabel) {
                    MaltText(
                        text = secondaryLabel!!,
                        color = if (selected) {
                            ThemeAccessor.color.primaryText
                        } else {
                            ThemeAccessor.color.tertiaryText
                        },
                        textAlign = TextAlign.End,
                        style = subTextStyle
                    )
                }
            }

            if (selected) {
                if (secondaryLabel != null) Spacer(Modifier.width(4.dp))
                Image(
                    painter = painterResource(id = DrawableIds.malt_ic_chevron_right_18),
                    contentDescription = "chevron"
                )
            }

            // The switch is fully controlled: a toggle only calls onSwitchChange, and with no
            // callback the switch stays at switchChecked.
            if (switchChecked != null) {
                Switch(
                    checked = switchChecked,
                    onCheckedChange = { onSwitchChange?.invoke(it) },
                    colors = SwitchDefaults.colors(
                        checkedTrackAlpha = 0.5f,
                        uncheckedTrackAlpha = 0.3f,
                        checkedThumbColor = ThemeAccessor.color.primary10,
                        checkedTrackColor = ThemeAccessor.color.primary10,
                        uncheckedThumbColor = ThemeAccessor.color.gray80,
                        uncheckedTrackColor = ThemeAccessor.color.white
                    )
                )
            }
            // If both switchChecked and radioChecked are non-null, both controls are drawn, the
            // switch first.
            if (radioChecked != null) {
                MaltComposeRadioButton(
                    checked = radioChecked,
                    onClick = { onRadioClick?.invoke() }
                )
            }
        }

        // The divider lies under the whole row, including the leading-icon area, and spans the
        // column's full width.
        if (divider) {
            Divider(thickness = 1.dp, color = ThemeAccessor.color.divider)
        }
    }
}
