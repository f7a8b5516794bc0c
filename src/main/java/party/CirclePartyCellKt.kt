/*
 * Draws one party as a circular thumbnail above a centered information column, with both parts
 * driven by a single PartyCircleCellUiState and both reporting taps to a PartyCellClickListener.
 * The thumbnail loads its image with Coil. If loading fails it shows the content title instead,
 * and it tints or dims either one according to PartyState. Overlays are then chosen per state: a
 * start-time label when reserved, a play button with a progress ring when started, the start time
 * plus a canceled notice when canceled, and a bare play button when idle. A canceled party also
 * greys out the text, hides the info icon and disables the information tap.
 */
package party

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorsatra.malt_android.component.button.MaltButtonView.ButtonStyle
import app.ui.preview.IconButtonSize
import app.ui.preview.MaltCircleButton
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import app.ui.rating.MaltText
import kotlin.math.sqrt
import app.event2.clickableThrottling
import com.lorsatra.wplay.R
import app.theme.ThemeAccessor

/**
 * Sample state for a reserved, non-theater party; the two bare booleans are passed positionally
 * between partyTitle and hostName.
 */
private val DefaultCirclePartyCellData = PartyCircleCellUiState(
    isTheaterContent = false,
    contentTitle = "체인소 맨",
    partyState = PartyState.Reserved(partyStartTimeFormat = PartyStartTimeFormat.preview, true),
    thumbnailImageUrl = "https://images.example/image/v2/MAUkRg3Q5uQWgym9fDftiA.jpg?jwt=JWT_PLACEHOLDER",
    partyTitle = "체인소 맨이 아니고 체인소 맨임을 들드르를ㅇ",
    false,
    false,
    hostName = "홍길동",
)

/**
 * The cell width comes from a dimension resource, and the thumbnail fills that width at a 1:1
 * ratio, so the circle's diameter equals the cell width.
 */
@Composable
fun CirclePartyCell(
    modifier: Modifier = Modifier,
    uiState: PartyCircleCellUiState,
    partyCellClickListener: PartyCellClickListener,
) {
    Column(
        modifier = modifier.width(dimensionResource(R.dimen.party_circle_cell_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ThumbnailSection(uiState = uiState, partyCellClickListener = partyCellClickListener)
        Spacer(modifier = Modifier.height(9.dp))
        InformationSection(uiState = uiState, partyCellClickListener = partyCellClickListener)
    }
}

@Composable
private fun ThumbnailSection(
    modifier: Modifier = Modifier,
    uiState: PartyCircleCellUiState,
    partyCellClickListener: PartyCellClickListener,
) {
    // The painter's state is read below to pick between the image and the title fallback, so the
    // fallback appears only once a load has actually failed.
    val context = LocalContext.current
    val thumbnailImage = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(uiState.thumbnailImageUrl)
            .build(),
    )

    // Remembered so the ripple keeps tracking presses across recompositions instead of getting a
    // new source each time.
    val interactionSource = remember { MutableInteractionSource() }

    // The grey disc is drawn before clipping, so it shows through while the image loads. The clip
    // comes before clickableThrottling, so the ripple and every child stay inside the circle.
    val thumbnailModifier = modifier
        .fillMaxWidth()
        .aspectRatio(1f)
        .background(ThemeAccessor.color.gray20, CircleShape)
        .clip(CircleShape)

    val partyState = uiState.partyState
    Box(
        modifier = thumbnailModifier
            .clickableThrottling(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = partyState.isThumbnailClickable,
                onClick = partyCellClickListener::onThumbnailClicked,
            ),
        contentAlignment = Alignment.TopStart,
    ) {

        // Loading and empty states also take this branch, which draws a possibly blank painter
        // over the grey disc until the request either succeeds or fails.
        if (thumbnailImage.state !is AsyncImagePainter.State.Error) {
            // A reserved party gets a light white wash and a canceled one a heavy black wash. The
            // other states get no filter.
            val thumbnailImageFilter = when (partyState) {
                is PartyState.Reserved -> {
                    ColorFilter.tint(
                        color = ThemeAccessor.color.whiteOpacity20,
                        blendMode = BlendMode.SrcOver,
                    )
                }

                is PartyState.Canceled -> {
                    ColorFilter.tint(
                        color = ThemeAccessor.color.blackOpacity60,
                        blendMode = BlendMode.SrcOver,
                    )
                }

                else -> {
                    null
                }
            }
            // Alpha follows the filter choice: a reserved or canceled party is drawn at half
            // opacity, while started and idle parties are drawn fully opaque.
            Image(
                modifier = Modifier
                    .matchParentSize()
                    .alpha(
                        if (thumbnailImageFilter != null) {
                            0.5f
                        } else {
                            1f
                        }
                    ),
                painter = thumbnailImage,
                contentDescription = "Party Thumbnail Image",
                contentScale = ContentScale.Crop,
                colorFilter = thumbnailImageFilter,
            )
        } else {
            // Falls back to the content title when the thumbnail could not be loaded
            val coverThumbnail = when (partyState) {
                is PartyState.Idle, is PartyState.Started -> {
                    // Idle and started parties leave the fallback title uncovered, while reserved
                    // and canceled ones dim it with increasing strength.
                    null
                }

                is PartyState.Reserved -> {
                    ThemeAccessor.color.blackOpacity30
                }

                is PartyState.Canceled -> {
                    ThemeAccessor.color.blackOpacity60
                }
            }
            // Square inscribed in the circular thumbnail
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(sqrt(2f) / 2)
                    .aspectRatio(1f),
                contentAlignment = Alignment.TopCenter,
            ) {
                // The box is sqrt(2)/2 ≈ 0.707 of the diameter wide. For a 100dp circle that is a
                // square about 70.7dp on a side whose corners touch the circle, so the centered
                // title stays inside the round clip.
                MaltText(
                    text = uiState.contentTitle,
                    color = ThemeAccessor.color.gray80,
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = ThemeAccessor.typography.body1
                )
            }

            // The cover is drawn after the title so that it dims the text too, and it fills the
            // whole circle because the parent clip trims it.
            if (coverThumbnail != null) {
                Box(modifier = Modifier.matchParentSize().background(coverThumbnail))
            }
        }

        // The overlays come after the image or fallback, so they sit on top. This when names all
        // four states, the same set the fallback branch matches without an else.
        when (partyState) {
            is PartyState.Reserved -> {
                PartyStartTimeLabel(
                    modifier = Modifier.align(Alignment.Center),
                    text = partyState.partyStartTimeFormat.get(),
                )
            }

            is PartyState.Started -> {
                PlayButton(
                    modifier = Modifier.align(Alignment.Center)
                )

                // A full grey 3dp ring acts as the track, and the progress arc is drawn over it
                // with the same stroke width.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .border(
                            border = BorderStroke(3.dp, ThemeAccessor.color.gray30),
                            shape = CircleShape
                        )
                )

                // Rotating by half a turn moves where the determinate arc starts, so the progress
                // grows from the bottom of the circle instead of the top.
                CircularProgressIndicator(
                    progress = partyState.progress,
                    modifier = Modifier
                        .matchParentSize()
                        .rotate(-180f),
                    color = ThemeAccessor.color.primary10,
                    strokeWidth = 3.dp
                )
            }

            is PartyState.Canceled -> {

                // The label and the canceled notice are stacked and centered as one group, with a
                // 5dp gap between them.
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    PartyStartTimeLabel(
                        text = partyState.partyStartTimeFormat.get(),
                    )

                    Spacer(modifier = Modifier.height(5.dp))

                    ReservationCanceledText()
                }
            }

            is PartyState.Idle -> {
                PlayButton(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * Shows a crown icon followed by the host name, using the disabled text color when the party is
 * canceled and the tertiary color otherwise.
 */
@Composable
private fun HostNameRow(
    modifier: Modifier = Modifier,
    hostName: String,
    isDisabled: Boolean,
) {
    val crownIcon = painterResource(id = R.drawable.as_host_crown_20)

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The 14dp icon plus 1dp top and 3dp bottom padding takes 18dp of height, which positions
        // the crown against the first line of the name.
        Image(
            modifier = Modifier
                .padding(top = 1.dp, bottom = 3.dp)
                .size(14.dp),
            painter = crownIcon,
            contentDescription = "Host Crown Icon",
        )

        Spacer(modifier = Modifier.width(3.dp))

        MaltText(
            text = hostName,
            color = if (isDisabled) {
                ThemeAccessor.color.disabledText
            } else {
                ThemeAccessor.color.tertiaryText
            },
            overflow = TextOverflow.Ellipsis,
            style = ThemeAccessor.typography.body4
        )
    }
}

/**
 * Shows the reservation-canceled string, centered, in the secondary text color and medium weight.
 */
@Composable
internal fun ReservationCanceledText(
    modifier: Modifier = Modifier,
) {
    MaltText(
        text = stringResource(R.string.party_reservation_canceled),
        modifier = modifier,
        color = ThemeAccessor.color.secondaryText,
        fontWeight = FontWeight(500),
        textAlign = TextAlign.Center,
        style = ThemeAccessor.typography.body3
    )
}

/**
 * The whole column is one tap target, disabled only for a canceled party, which matches the grey
 * colors and hidden icon used in that state.
 */
@Composable
private fun InformationSection(
    modifier: Modifier = Modifier,
    uiState: PartyCircleCellUiState,
    partyCellClickListener: PartyCellClickListener,
) {
    val infoIcon = painterResource(id = R.drawable.malt_ic_info_18)
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickableThrottling(
                enabled = uiState.partyState !is PartyState.Canceled,
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = partyCellClickListener::onInformationSectionClicked,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The theater label and its 2dp gap appear only for theater content, and the label goes
        // grey when the party is canceled.
        if (uiState.isTheaterContent) {
            MaltText(
                text = stringResource(R.string.tvod_content),
                color = if (uiState.partyState !is PartyState.Canceled) {
                    ThemeAccessor.color.primary10
                } else {
                    ThemeAccessor.color.disabledText
                },
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = ThemeAccessor.typography.caption12
            )

            Spacer(modifier = Modifier.height(2.dp))
        }

        MaltText(
            text = uiState.partyTitle,
            color = if (uiState.partyState !is PartyState.Canceled) {
                ThemeAccessor.color.primaryText
            } else {
                ThemeAccessor.color.disabledText
            },
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (uiState.isHost) {
                1
            } else {
                2
            },
            style = ThemeAccessor.typography.body3
        )

        // The host row appears only when isHost is set, and it is told about the canceled state so
        // it can grey out its text.
        if (uiState.isHost) {
            Spacer(modifier = Modifier.height(2.dp))
            HostNameRow(
                hostName = uiState.hostName,
                isDisabled = uiState.partyState is PartyState.Canceled,
            )
        }

        // The info icon and its spacing are left out for a canceled party, since the section can't
        // be tapped then.
        if (uiState.partyState !is PartyState.Canceled) {
            Spacer(modifier = Modifier.height(6.dp))

            Image(
                modifier = Modifier,
                painter = infoIcon,
                contentDescription = "Info Icon",
                colorFilter = ColorFilter.tint(ThemeAccessor.color.secondaryText)
            )
        }
    }
}

/**
 * A medium, primary-styled circle button with the play icon that is never disabled. It is centered
 * in the thumbnail for started and idle parties.
 */
@Composable
private fun PlayButton(
    modifier: Modifier = Modifier,
) {
    MaltCircleButton(
        modifier = modifier,
        buttonSize = IconButtonSize.MEDIUM,
        buttonStyle = ButtonStyle.PRIMARY,
        iconId = R.drawable.malt_ic_play_24,
        isDisabled = false,
    )
}

/**
 * Text on a rounded, 40%-black background, padded 4dp on each side and 2dp at the bottom so it
 * stays readable over the tinted thumbnail.
 */
@Composable
private fun PartyStartTimeLabel(
    modifier: Modifier = Modifier,
    text: String,
) {
    Box(
        modifier = modifier.background(
            color = ThemeAccessor.color.blackOpacity40,
            shape = RoundedCornerShape(3.dp)
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        MaltText(
            modifier = Modifier.padding(start = 4.dp, end = 4.dp, bottom = 2.dp),
            text = text,
            color = ThemeAccessor.color.secondaryText,
            fontWeight = FontWeight.Medium,
            style = ThemeAccessor.typography.body3
        )
    }
}
