package party

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.event2.clickableThrottling
import app.ids.AppResources
import app.theme.ThemeAccessor
import app.ui.preview.IconButtonSize
import app.ui.preview.MaltButton
import app.ui.preview.MaltButtonSize
import app.ui.preview.MaltCircleButton
import app.ui.preview.PrimaryMaltButtonColors
import app.ui.preview.SecondaryMaltButtonColors
import app.ui.rating.MaltText
import coil.compose.AsyncImage
import com.lorsatra.malt_android.component.button.MaltButtonView.ButtonStyle
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.wplay.R
import kotlin.math.min

/**
 * The square party cell: a 16:9 thumbnail over the party's titles and host row. A reserved party
 * also gets a follow button, which reports through [PartyCellClickListener.onFollowClicked].
 */
@Composable
fun SquarePartyCell(
    modifier: Modifier = Modifier,
    uiState: PartySquareCellUiState,
    partyCellClickListener: PartyCellClickListener,
) {
    SquarePartyCellLayout(
        modifier = modifier,
        sizeType = uiState.sizeType,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ThumbnailSection(uiState = uiState, clickListener = partyCellClickListener)
            Spacer(modifier = Modifier.height(8.dp))
            InformationSection(uiState = uiState, clickListener = partyCellClickListener)
        }
    }
}

/**
 * Sizes the cell as [ListItemPartyCellLayout] does: under an unbounded width a NORMAL cell takes
 * one column of the party grid span and a WIDE cell the whole row width, both at most 342dp.
 */
@Composable
fun SquarePartyCellLayout(
    modifier: Modifier = Modifier,
    sizeType: PartySquareCellUiState.SizeType,
    content: @Composable () -> Unit,
) {
    val type = CellType.PARTY
    val gridSpan = when (sizeType) {
        PartySquareCellUiState.SizeType.NORMAL -> integerResource(type.gridSpan)
        PartySquareCellUiState.SizeType.WIDE -> 1
    }
    val offset = dimensionResource(type.offset)
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val sidePadding = dimensionResource(AppResources.DimenIds.row_section_side_padding)
    val endPadding = 13.dp

    Layout(content, modifier) { measurables, constraints ->
        val placeables = measurables.map { measurable ->
            val childConstraints = if (!constraints.hasBoundedWidth) {
                val availableWidth = screenWidth - sidePadding - endPadding
                constraints.copy(
                    maxWidth = min(
                        (availableWidth - offset * (gridSpan - 1)).roundToPx() / gridSpan,
                        342.dp.roundToPx(),
                    ),
                )
            } else {
                constraints
            }
            measurable.measure(childConstraints)
        }
        val width = placeables.maxOf { it.width }
        val height = placeables.maxOf { it.height }
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ThumbnailSection(
    modifier: Modifier = Modifier,
    uiState: PartySquareCellUiState,
    clickListener: PartyCellClickListener,
) {
    val partyState = uiState.partyState
    // Reserved and canceled parties, and parties behind a passcode, are dimmed like the list cell.
    val imageFilter = when {
        partyState is PartyState.Canceled ->
            ColorFilter.tint(ThemeAccessor.color.blackOpacity60, blendMode = BlendMode.SrcOver)
        partyState is PartyState.Reserved || uiState.isNeedPasscode ->
            ColorFilter.tint(ThemeAccessor.color.blackOpacity50, blendMode = BlendMode.SrcOver)
        else -> null
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clip(RoundedCornerShape(4.dp))
            .background(ThemeAccessor.color.gray20)
            .clickableThrottling(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = clickListener::onThumbnailClicked,
                enabled = partyState.isThumbnailClickable,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        AsyncImage(
            modifier = Modifier
                .matchParentSize()
                .alpha(if (partyState is PartyState.Reserved || partyState is PartyState.Canceled) 0.5f else 1f),
            model = uiState.thumbnailImageUrl,
            contentDescription = "Party Thumbnail Image",
            contentScale = ContentScale.Crop,
            colorFilter = imageFilter,
        )

        // As on the list cell, the badges give way to the lock when a passcode is needed.
        if (uiState.badges.isNotEmpty() && uiState.isNeedPasscode.not()) {
            FlowRow(
                modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                uiState.badges.forEach { badge -> PartyBadge(uiState = badge) }
            }
        }

        when (partyState) {
            is PartyState.Reserved -> {
                PartyStartTimeLabel(
                    modifier = Modifier.align(Alignment.Center),
                    text = partyState.partyStartTimeFormat.get(),
                )
            }

            is PartyState.Canceled -> {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    PartyStartTimeLabel(text = partyState.partyStartTimeFormat.get())
                    Spacer(modifier = Modifier.height(5.dp))
                    MaltText(
                        text = stringResource(R.string.party_reservation_canceled),
                        color = ThemeAccessor.color.secondaryText,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        style = ThemeAccessor.typography.body3,
                    )
                }
            }

            is PartyState.Idle, is PartyState.Started -> {
                if (uiState.isNeedPasscode) {
                    Image(
                        modifier = Modifier.align(Alignment.Center),
                        painter = painterResource(AppResources.DrawableIds.malt_ic_lock_filled_32),
                        contentDescription = "lock",
                    )
                } else {
                    MaltCircleButton(
                        modifier = Modifier.align(Alignment.Center),
                        buttonSize = IconButtonSize.SMALL,
                        buttonStyle = ButtonStyle.PRIMARY,
                        iconId = AppResources.DrawableIds.malt_ic_play_24,
                        isDisabled = false,
                    )
                }

                if (partyState is PartyState.Started) {
                    LinearProgressIndicator(
                        progress = partyState.progress,
                        modifier = Modifier.fillMaxWidth().height(3.dp).align(Alignment.BottomStart),
                        color = ThemeAccessor.color.primary10,
                        backgroundColor = ThemeAccessor.color.gray30,
                    )
                }
            }
        }
    }
}

@Composable
private fun PartyStartTimeLabel(
    modifier: Modifier = Modifier,
    text: String,
) {
    Box(
        modifier = modifier.background(
            color = ThemeAccessor.color.blackOpacity40,
            shape = RoundedCornerShape(3.dp),
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        MaltText(
            modifier = Modifier.padding(start = 4.dp, end = 4.dp, bottom = 2.dp),
            text = text,
            color = ThemeAccessor.color.secondaryText,
            fontWeight = FontWeight.Medium,
            style = ThemeAccessor.typography.body3,
        )
    }
}

@Composable
private fun InformationSection(
    modifier: Modifier = Modifier,
    uiState: PartySquareCellUiState,
    clickListener: PartyCellClickListener,
) {
    val partyState = uiState.partyState
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickableThrottling(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = clickListener::onInformationSectionClicked,
                enabled = partyState !is PartyState.Canceled,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MaltText(
            text = uiState.contentTitle,
            style = ThemeAccessor.typography.caption11,
            color = ThemeAccessor.color.secondaryText,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        MaltText(
            modifier = Modifier.fillMaxWidth(),
            text = uiState.partyTitle,
            style = ThemeAccessor.typography.body3,
            color = if (partyState !is PartyState.Canceled) {
                ThemeAccessor.color.white
            } else {
                ThemeAccessor.color.disabledText
            },
            fontWeight = FontWeight.Medium,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        Spacer(modifier = Modifier.height(4.dp))

        // The mapper fills userCount with participants for a started party and with followers
        // otherwise, so the label follows the same split.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HostInfo(
                modifier = Modifier.weight(1f, fill = false),
                hostName = uiState.hostName,
                isCropped = uiState.isHost,
                hostImageUrl = uiState.hostProfileImageUrl,
                isBordered = true,
            )
            Box(modifier = Modifier.size(1.dp, 12.dp).background(ThemeAccessor.color.disabledText))
            ParticipantsView(
                style = ThemeAccessor.typography.caption11,
                count = uiState.userCount,
                isParticipants = partyState is PartyState.Started,
            )
        }

        if (partyState is PartyState.Reserved) {
            Spacer(modifier = Modifier.height(8.dp))
            MaltButton(
                modifier = Modifier.fillMaxWidth(),
                size = MaltButtonSize.SMALL,
                text = stringResource(
                    if (partyState.follow) R.string.cancel_follow_party else R.string.follow_party
                ),
                colors = if (partyState.follow) {
                    SecondaryMaltButtonColors(outlined = true)
                } else {
                    PrimaryMaltButtonColors()
                },
                onClick = clickListener::onFollowClicked,
            )
        }
    }
}
