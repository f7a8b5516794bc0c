/*
 * Compose building blocks for settings screens. They cover clickable text cells for plain items,
 * switches, radio choices and account rows, a bulleted description block, a padded text field and
 * a spacer. Each cell builds its label from resources or a FormatString and remembers its click
 * lambda, keyed on the listener and the item. It then renders through MaltTextCellCompose with a
 * rippled clickable modifier. The text field draws through SettingTextFieldLayout, which wraps the
 * content in MaltTextCellLayout's padding and bottom divider.
 */
package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ids.AppResources
import app.theme.ThemeAccessor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import app.ui.rating.MaltText
import app.comment3.MaltTextCellCompose
import com.lorsatra.wplay.core.view.text.FormatString
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.ids.DrawableIds

object SettingComposables {
    /**
     * Trailing content for a text field row: a close icon and a check icon 16dp apart, tinted in
     * the secondary text and primary colours.
     */
    internal val settingTextFieldContent: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = AppResources.DrawableIds.malt_ic_close_input_20),
            contentDescription = "close",
            colorFilter = ColorFilter.tint(ThemeAccessor.color.secondaryText),
        )
        Spacer(modifier = Modifier.width(16.dp))
        Image(
            painter = painterResource(id = AppResources.DrawableIds.malt_ic_check_24),
            contentDescription = "check",
            colorFilter = ColorFilter.tint(ThemeAccessor.color.primary10),
        )
    }
}

@Composable
fun MaltTextCellLayout(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Each cell gets 20dp of side padding and 16dp above and below its content, and ends with a
    // 1dp divider.
    Column(
        modifier = modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        content()
        Spacer(modifier = Modifier.height(16.dp))
        Divider(
            color = ThemeAccessor.color.divider,
            thickness = 1.dp
        )
    }
}

@Composable
fun <T : Enum<T>> SelectableStringItem(
    label: String,
    selectedType: T,
    expectedType: T,
    onClick: (T) -> Unit
) {
    // The cell is checked when the current selection equals the value this item stands for. A
    // click hands back that value, not the current selection.
    val isSelected = selectedType == expectedType
    // Keyed on expectedType and onClick, so the lambda is rebuilt only when one of them changes.
    val action = remember(expectedType, onClick) {
        { onClick(expectedType) }
    }
    app.settings.SettingTextCell(
        onClick = action,
        selected = isSelected,
        text = label
    )
}

@Composable
fun SettingDescription(
    textList: List<String>,
    modifier: Modifier = Modifier
) {
    // The bullet and the text share one style: body2 in the tertiary text colour.
    val bulletColor = ThemeAccessor.color.tertiaryText
    val bulletTextStyle = ThemeAccessor.typography.body2.copy(color = bulletColor)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(12.dp))

        // Each string gets its own row: a 19dp indent, the bullet, a 9dp gap, text filling the
        // rest through weight 1, and a 14dp right margin. An empty list leaves only the two 12dp
        // spacers, 24dp in all.
        textList.forEach { text ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(19.dp))
                MaltText(
                    text = "\u2022",
                    style = bulletTextStyle
                )
                Spacer(modifier = Modifier.width(9.dp))
                MaltText(
                    text = text,
                    modifier = Modifier.weight(1.0f),
                    style = bulletTextStyle,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.width(14.dp))
            }
        }

        Spacer(modifier = Modifier.height(12.dp))
    }
}

@Composable
fun SettingItemCompose(
    settingItemType: app.settings.SettingsMenuItem,
    actionListener: app.settings.SettingItemClickListener,
    trailingText: AnnotatedString? = null,
    moveToHome: Boolean = false,
    homeTitle: AnnotatedString = AnnotatedString(""),
    subtitle: AnnotatedString? = null
) {
    val context = LocalContext.current
    // The title is resolved from resources for the current context on every recomposition.
    val title = AnnotatedString(settingItemType.getTitle(context.getResources()))
    // The item's title, prefixed with homeTitle.
    val startTitle = buildAnnotatedString {
        append(homeTitle)
        append(title)
        toAnnotatedString()
    }
    val clickAction: () -> Unit = remember(actionListener, settingItemType) {
        { actionListener.onClickSettingItem(settingItemType) }
    }
    // composed lets remember run inside the modifier, so each element that uses it gets its own
    // interaction source. The click lambda it captures is rebuilt only when the listener or the
    // item type changes.
    val modifier = Modifier.composed {
        clickable(
            indication = ripple(
                bounded = true,
            ),
            interactionSource = remember { MutableInteractionSource() },
            enabled = true,
            onClickLabel = null,
            role = null,
            onClick = clickAction
        )
    }
    val textStyle = if (moveToHome) {
        ThemeAccessor.typography.h4
    } else {
        ThemeAccessor.typography.subtitle1
    }
    // These rows are always passed selected as true.
    MaltTextCellCompose(
        label = startTitle,
        secondaryLabel = trailingText,
        selected = true,
        modifier = modifier,
        style = textStyle,
        subText = subtitle
    )
}

@Composable
fun SettingSwitchItemCompose(
    settingItemType: app.settings.SettingsMenuItem,
    switchChecked: Boolean,
    switchActionListener: app.settings.SettingSwitchListener,
    keyStringType: FormatString? = null,
    trailingText: AnnotatedString? = null,
    actionListener: app.settings.SettingItemClickListener? = null
) {
    val context = LocalContext.current
    // A given keyStringType replaces the title taken from the item type.
    val title = if (keyStringType != null) {
        AnnotatedString(keyStringType.get(context))
    } else {
        AnnotatedString(settingItemType.getTitle(context.getResources()))
    }
    // Tapping the row opens the item when an actionListener is given; otherwise it asks for the
    // inverse of switchChecked. That is why switchChecked is a key: without it the lambda would
    // keep an old value and request the wrong state.
    val clickAction: () -> Unit = remember(actionListener, switchActionListener, settingItemType, switchChecked) {
        {
            if (actionListener != null) {
                actionListener.onClickSettingItem(settingItemType)
            } else {
                switchActionListener.onSwitchSettingItem(settingItemType, !switchChecked)
            }
        }
    }
    val itemModifier = Modifier.composed {
        clickable(
            indication = ripple(
                bounded = true,
            ),
            interactionSource = remember { MutableInteractionSource() },
            enabled = true,
            onClickLabel = null,
            role = null,
            onClick = clickAction
        )
    }
    // The switch itself always reports through the switch listener with the value it emits, even
    // when actionListener is set.
    val onSwitchChange = remember(switchActionListener, settingItemType) {
        { checked: Boolean -> switchActionListener.onSwitchSettingItem(settingItemType, checked) }
    }
    MaltTextCellCompose(
        label = title,
        secondaryLabel = trailingText,
        selected = false,
        modifier = itemModifier,
        switchChecked = switchChecked,
        onSwitchChange = onSwitchChange
    )
}

@Composable
fun SettingTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: @Composable (() -> Unit)? = null,
    label: @Composable (RowScope.() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    isPassword: Boolean = false
) {
    val baseTextStyle = ThemeAccessor.typography.subtitle2
    val textStyle = baseTextStyle.copy(
        fontWeight = FontWeight.Normal,
        color = ThemeAccessor.color.primaryText
    )
    // The background comes after the caller's modifiers, so it fills only the area left inside any
    // padding the caller set.
    val background = modifier.background(ThemeAccessor.color.background20)
    val cursorBrush = SolidColor(ThemeAccessor.color.primary10)
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = background,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        cursorBrush = cursorBrush,
        // A password field is masked whatever transformation the caller passes.
        visualTransformation = if (isPassword) PasswordVisualTransformation() else visualTransformation,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            // The placeholder is only shown while the field is empty.
            val placeholderComposable = if (value.length == 0) placeholder else null
            app.settings.SettingTextFieldLayout(
                textField = innerTextField,
                placeholder = placeholderComposable,
                label = label
            )
        }
    )
}

@Composable
fun SettingTextFieldLayout(
    textField: @Composable () -> Unit,
    placeholder: @Composable (() -> Unit)?,
    label: @Composable (RowScope.() -> Unit)?
) {
    // The text field and its optional placeholder share a top-start box that takes the remaining
    // width; the label content follows in the same row.
    app.settings.MaltTextCellLayout {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.weight(1.0f),
                contentAlignment = Alignment.TopStart
            ) {
                // The placeholder is composed after the field, so it is drawn over it.
                textField()
                placeholder?.invoke()
            }
            label?.invoke(this)
        }
    }
}

@Composable
fun SettingTextFieldPreview() {
    // Shows a field holding "asdf" with a no-op change handler and an empty label; because the
    // value is not empty, no placeholder would appear.
    SettingTextField(
        value = "asdf",
        onValueChange = {
        },
        label = {
        }
    )
}

@Composable
fun SettingsSpacer() {
  Spacer(modifier = Modifier.height(30.dp))
}

@Composable
fun SettingTextCell(
    onClick: () -> Unit,
    selected: Boolean,
    text: String
) {
    val title = AnnotatedString(text)
    // The row click goes through this remembered wrapper, while the radio button gets onClick
    // directly, so both call the same handler.
    val clickAction = remember(onClick) { { onClick() } }
    val modifier = Modifier.composed {
        clickable(
            indication = ripple(
                bounded = true,
            ),
            interactionSource = remember { MutableInteractionSource() },
            enabled = true,
            onClickLabel = null,
            role = null,
            onClick = clickAction
        )
    }
    MaltTextCellCompose(
        label = title,
        secondaryLabel = null,
        selected = false,
        modifier = modifier,
        radioChecked = selected,
        onRadioClick = onClick
    )
}

@Composable
fun SettingItemCompose(
    settingItem: app.settings.SettingItem,
    actionListener: app.settings.SettingItemClickListener
) {
    val context = LocalContext.current
    // When the type's defaultTitleResId is above 0, the title comes from the type. Otherwise it
    // comes from the item's title, or is an empty string when that is null.
    val title = if (settingItem.type.defaultTitleResId > 0) {
        AnnotatedString(settingItem.type.getTitle(context.getResources()))
    } else {
        AnnotatedString(settingItem.title?.get(context) ?: "")
    }
    // A null subText leaves the secondary label out.
    val subText = settingItem.subText?.get(context)?.let { AnnotatedString(it) }
    // clickable both enables the click and is passed as selected, so a non-clickable item looks
    // unselected and ignores taps.
    val isClickable = settingItem.clickable
    // SettingItem is a data class, so an equal item after recomposition reuses the same lambda.
    val clickAction: () -> Unit = remember(actionListener, settingItem) {
        { actionListener.onClickSettingItem(settingItem.type) }
    }
    val modifier = Modifier.composed {
        clickable(
            indication = ripple(
                bounded = true,
            ),
            interactionSource = remember { MutableInteractionSource() },
            enabled = isClickable,
            onClickLabel = null,
            role = null,
            onClick = clickAction
        )
    }
    MaltTextCellCompose(
        label = title,
        secondaryLabel = subText,
        selected = isClickable,
        modifier = modifier
    )
}

/**
 * An account row of a SettingItem2: the header text as the label and the right text as the
 * secondary label. Only a row with a disclosure is clickable and shows the chevron; a row that
 * needs checking carries the error mark beside its label.
 */
@Composable
fun SettingItemCompose(
    settingItem: app.settings.SettingItem2,
    actionListener: app.settings.SettingItemClickListener
) {
    val context = LocalContext.current
    // A missing header text gives an empty label.
    val title = AnnotatedString(settingItem.headerTextRes?.get(context) ?: "")
    val rightText = settingItem.contentRightRes?.get(context)?.let { AnnotatedString(it) }
    val isClickable = settingItem.showDisclosure
    val clickAction: () -> Unit = remember(actionListener, settingItem) {
        { actionListener.onClickSettingItem(settingItem.type) }
    }
    val modifier = Modifier.composed {
        clickable(
            indication = ripple(
                bounded = true,
            ),
            interactionSource = remember { MutableInteractionSource() },
            enabled = isClickable,
            onClickLabel = null,
            role = null,
            onClick = clickAction
        )
    }
    MaltTextCellCompose(
        label = title,
        secondaryLabel = rightText,
        selected = isClickable,
        modifier = modifier,
        icon = if (settingItem.showNeedCheckImage) ImageVector.vectorResource(DrawableIds.malt_ic_error_solid_24) else null
    )
}
