package app.cell.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.content.detail.ActionButton
import app.content.detail.ContentDetailHeader
import app.content.detail.ContentDetailHeaderMainButton
import app.theme.ScreenSize
import app.theme.ThemeAccessor
import app.ui.preview.MaltButton
import app.ui.preview.MaltButtonSize
import app.ui.preview.PrimaryMaltButtonColors
import app.ui.preview.SecondaryMaltButtonColors
import app.ui.rating.MaltText
import coil.compose.AsyncImage
import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.wplay.R

/** Side padding of the header's sections: 20, 30 and 40dp, the side paddings of the detail cells. */
internal fun ScreenSize.widthPadding(): Dp = when (this) {
    ScreenSize.SMALL -> 20.dp
    ScreenSize.MEDIUM -> 30.dp
    ScreenSize.LARGE -> 40.dp
}

/** Widest the header's feature block gets: 500dp from MEDIUM up, unconstrained on SMALL. */
internal fun ScreenSize.widthInPadding(): Dp = if (this >= ScreenSize.MEDIUM) 500.dp else Dp.Unspecified

/** Gap between the header's sections below the thumbnail: 30dp from MEDIUM up, 20dp on SMALL. */
internal fun ScreenSize.verticalPadding(): Dp = if (this >= ScreenSize.MEDIUM) 30.dp else 20.dp

/** Gap between the end of the description's last line and the show-more label. */
internal val TinySpacing: Dp = 4.dp

/**
 * One header button: the type's icon before its label, colored by the button's color scheme. A
 * tooltip text, when the type has one, sits above the button.
 */
@Composable
fun ContentDetailHeaderButton(
    modifier: Modifier = Modifier,
    text: String,
    iconResId: Int?,
    tooltipResId: Int?,
    colorScheme: ContentDetailHeaderMainButton.ButtonColorScheme,
    onClick: () -> Unit,
) {
    val colors = when (colorScheme) {
        ContentDetailHeaderMainButton.ButtonColorScheme.PRIMARY -> PrimaryMaltButtonColors()
        ContentDetailHeaderMainButton.ButtonColorScheme.SECONDARY -> SecondaryMaltButtonColors(false)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (tooltipResId != null) {
            MaltText(
                text = stringResource(tooltipResId),
                color = ThemeAccessor.color.secondaryText,
                fontWeight = FontWeight.Medium,
                style = ThemeAccessor.typography.caption12,
            )
        }
        MaltButton(
            modifier = Modifier.fillMaxWidth(),
            size = MaltButtonSize.LARGE,
            text = text,
            leadingIconResId = iconResId,
            colors = colors,
            onClick = onClick,
        )
    }
}

/**
 * The header's actions: the last play progress, the rows of main buttons and the row of sub
 * buttons. In a row of several buttons the first takes the width the others leave; a row of one
 * button takes the whole width.
 */
@Composable
fun ContentDetailHeaderActions(
    modifier: Modifier = Modifier,
    lastPlayProgress: ContentDetailHeader.LastPlayProgress? = null,
    mainButtons: List<List<ContentDetailHeaderMainButton>> = emptyList(),
    subButtons: List<ActionButton> = emptyList(),
    onClickButton: (ContentDetailHeaderMainButton.ButtonType) -> Unit = {},
    onClickSubButton: (ActionButton) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        lastPlayProgress?.let { progress ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                progress.title?.let { title ->
                    MaltText(
                        text = title,
                        color = ThemeAccessor.color.secondaryText,
                        fontWeight = FontWeight.Normal,
                        style = ThemeAccessor.typography.caption12,
                    )
                }
                LinearProgressIndicator(
                    progress = { if (progress.duration > 0) progress.current.toFloat() / progress.duration else 0f },
                    modifier = Modifier.fillMaxWidth().height(2.dp),
                    color = ThemeAccessor.color.primary10,
                    trackColor = ThemeAccessor.color.gray30,
                )
                if (progress.showRemainTime) {
                    MaltText(
                        text = progress.getRemainTimeDisplayText(),
                        color = ThemeAccessor.color.tertiaryText,
                        fontWeight = FontWeight.Normal,
                        style = ThemeAccessor.typography.caption12,
                    )
                }
            }
        }

        mainButtons.forEach { buttons ->
            if (buttons.size > 1) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    buttons.forEachIndexed { index, button ->
                        ContentDetailHeaderButton(
                            modifier = if (index == 0) Modifier.weight(1f) else Modifier,
                            text = button.type.text,
                            iconResId = button.type.iconResId,
                            tooltipResId = button.type.tooltipResId,
                            colorScheme = button.colorScheme,
                        ) { onClickButton(button.type) }
                    }
                }
            } else {
                buttons.forEach { button ->
                    ContentDetailHeaderButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = button.type.text,
                        iconResId = button.type.iconResId,
                        tooltipResId = button.type.tooltipResId,
                        colorScheme = button.colorScheme,
                    ) { onClickButton(button.type) }
                }
            }
        }

        if (subButtons.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                subButtons.forEach { subButton ->
                    Column(
                        modifier = Modifier.clickable(enabled = subButton.enabled) { onClickSubButton(subButton) },
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        subButton.Content()
                    }
                }
            }
        }
    }
}

/**
 * The header's notifications, its description with a show-more label that opens the information
 * sheet, and the play specs. Notification items with an action report it when clicked.
 */
@Composable
fun ContentDetailHeaderExtraInformation(
    modifier: Modifier = Modifier,
    notifications: List<ContentDetailHeader.Notification> = emptyList(),
    description: String,
    playSpecList: List<String> = emptyList(),
    onActionUrlRelationClick: (ActionUrlRelation) -> Unit = {},
    onMoreInformationClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        notifications.forEach { notification ->
            Row(verticalAlignment = Alignment.Top) {
                AsyncImage(
                    model = notification.iconUri,
                    contentDescription = null,
                    modifier = Modifier.padding(notification.iconPadding).size(16.dp),
                )
                androidx.compose.foundation.layout.Spacer(Modifier.width(notification.offset))
                Column(verticalArrangement = notification.itemVerticalArrangement) {
                    notification.items.forEach { item ->
                        val relation = item.actionUrlRelation
                        MaltText(
                            text = item.text,
                            modifier = if (relation != null) Modifier.clickable { onActionUrlRelationClick(relation) } else Modifier,
                            color = notification.getColor(),
                            fontWeight = FontWeight.Normal,
                            style = notification.getTextStyle(),
                        )
                    }
                }
            }
        }

        if (description.isNotEmpty()) {
            val lastTextHorizontalPosition = remember { mutableFloatStateOf(0f) }
            val showMoreState = remember { mutableStateOf(false) }
            val measurePolicy = remember(lastTextHorizontalPosition, showMoreState) {
                ContentDetailHeaderMeasurePolicy(lastTextHorizontalPosition, showMoreState)
            }
            val showMore = stringResource(R.string.show_more)
            // The room the label takes after the story's second line, where the measure policy places it.
            val labelRoom = rememberTextMeasurer().measure(showMore, ThemeAccessor.typography.body3.copy(fontWeight = FontWeight.Medium)).size.width +
                with(LocalDensity.current) { TinySpacing.roundToPx() }
            var story by remember(description) { mutableStateOf(description) }
            Layout(
                content = {
                    MaltText(
                        text = story,
                        color = ThemeAccessor.color.secondaryText,
                        fontWeight = FontWeight.Normal,
                        style = ThemeAccessor.typography.body3,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        onTextLayout = { layout ->
                            TextLastLinePositionLambda(lastTextHorizontalPosition)(layout)
                            // A longer story, or one whose second line leaves the label no room, ends on its second
                            // line where the label still fits after it.
                            if (layout.hasVisualOverflow || layout.lineCount == 2 && layout.getLineRight(1) + labelRoom > layout.size.width) {
                                val end = layout.getOffsetForPosition(Offset((layout.size.width - labelRoom).toFloat(), layout.getLineBottom(1) - 1f))
                                story = story.take(end).substringBeforeLast(' ') + "\u2026"
                            }
                        },
                    )
                    MaltText(
                        text = showMore,
                        modifier = Modifier.clickable(onClick = onMoreInformationClick),
                        color = ThemeAccessor.color.primaryText,
                        fontWeight = FontWeight.Medium,
                        style = ThemeAccessor.typography.body3,
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                measurePolicy = measurePolicy,
            )
        }

        if (playSpecList.isNotEmpty()) {
            MaltText(
                text = playSpecList.joinToString(" · "),
                color = ThemeAccessor.color.tertiaryText,
                fontWeight = FontWeight.Normal,
                style = ThemeAccessor.typography.caption12,
            )
        }
    }
}
