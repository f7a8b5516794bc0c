/*
 * Renders a party host's avatar and name, and a one-line participant or follower count, using the
 * app theme's colours and type styles. HostInfo places HostImageView and HostNameView in a row and
 * passes the same isBordered flag to both. That flag makes the avatar, the gap between the two
 * views and the name text smaller together. isCropped swaps the avatar between a fixed crown
 * drawable and a remote image loaded with Coil from imageUrl. ParticipantsView stands on its own
 * and is not used by HostInfo.
 */
package party

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ids.DrawableIds
import app.ids.StringResources
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import coil3.compose.AsyncImage

@Composable
fun HostImageView(
    modifier: Modifier = Modifier,
    imageUrl: String,
    isCropped: Boolean,
    isBordered: Boolean
) {
    // The box is 16.dp when bordered and 20.dp otherwise. The gray circle background and the
    // circle clip are added only when the view is not cropped, so the crown badge is drawn without
    // a clip.
    Box(
        modifier = modifier.size(if (isBordered) 16.dp else 20.dp)
            .then(if (isCropped) Modifier
            else Modifier.background(ThemeAccessor.color.gray20, CircleShape).clip(CircleShape)),
        contentAlignment = Alignment.TopStart,
    ) {
        if (isCropped) {
            // In the cropped case imageUrl is ignored and only the crown is shown, centred in the
            // box.
            Image(
                painterResource(id = DrawableIds.as_host_crown_20),
                "Host Badge",
                modifier = Modifier.align(Alignment.Center)
            )
        } else {
            // The image has no size modifier of its own, so the box's size and circle clip bound
            // it.
            AsyncImage(
                model = imageUrl,
                contentDescription = "Host Profile Image",
            )
        }
    }
}

@Composable
fun HostInfo(
    modifier: Modifier = Modifier,
    hostImageUrl: String,
    hostName: String,
    isCropped: Boolean,
    isBordered: Boolean
) {
    // The gap is 2.dp when bordered and 5.dp otherwise.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(if (isBordered) 2.dp else 5.dp)
    ) {
        HostImageView(imageUrl = hostImageUrl, isCropped = isCropped, isBordered = isBordered)
        // isBordered is passed as isSmall, so the bordered layout uses caption11 text.
        HostNameView(hostName, isBordered)
    }
}

@Composable
fun HostNameView(
    hostName: String,
    isSmall: Boolean
) {
    // A long name is cut to one line and ends with an ellipsis.
    MaltText(
        text = hostName,
        color = ThemeAccessor.color.tertiaryText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = if (isSmall) ThemeAccessor.typography.caption11 else ThemeAccessor.typography.body4
    )
}

@Composable
fun ParticipantsView(
    modifier: Modifier = Modifier,
    style: TextStyle? = ThemeAccessor.typography.body4,
    count: Int,
    isParticipants: Boolean
) {
    // The count fills the chosen plural-count string. For example, count 3 with isParticipants
    // false uses party_follower_counts. A null style falls back to body4.
    MaltText(
        text = stringResource(
            if (isParticipants) {
                StringResources.party_participant_counts
            } else {
                StringResources.party_follower_counts
            }, count
        ),
        modifier = modifier,
        color = ThemeAccessor.color.tertiaryText,
        maxLines = 1,
        style = style ?: ThemeAccessor.typography.body4
    )
}
