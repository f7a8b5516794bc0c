package app.resources9

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.notice.NotificationStatus
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import coil.compose.AsyncImage
import com.lorsatra.wplay.core.dto.aiocontent.Media

/**
 * Notice row without media: the notification type stands where the image of the other rows goes.
 */
@Composable
fun NotificationCircleItem(
    notificationType: String,
    title: String,
    message: String?,
    humanizedReceivedAt: String,
    status: NotificationStatus,
    onClick: () -> Unit,
) {
    NotificationRow(
        title = title,
        text = message,
        date = humanizedReceivedAt,
        status = status,
        modifier = Modifier.clickable(onClick = onClick),
    ) {
        NotificationTypeIcon(text = notificationType)
    }
}

/**
 * Notice row led by the post's single image.
 */
@Composable
fun NotificationPostItem(
    media: Media,
    title: String,
    message: String?,
    humanizedReceivedAt: String,
    status: NotificationStatus,
    onClick: () -> Unit,
) {
    NotificationRow(
        title = title,
        text = message,
        date = humanizedReceivedAt,
        status = status,
        modifier = Modifier.clickable(onClick = onClick),
    ) {
        AsyncImage(
            model = media.squareListMedia,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(IMAGE_SIZE.dp)
                .clip(RoundedCornerShape(4.dp)),
        )
    }
}

/**
 * Notice row led by the grid's images, up to four in two rows; a grid without images shows its
 * single image like a post.
 */
@Composable
fun NotificationGridItem(
    media: Media,
    title: String,
    message: String?,
    humanizedReceivedAt: String,
    status: NotificationStatus,
    onClick: () -> Unit,
) {
    NotificationRow(
        title = title,
        text = message,
        date = humanizedReceivedAt,
        status = status,
        modifier = Modifier.clickable(onClick = onClick),
    ) {
        val images = media.getSquareListGridMedia().take(4).map { it.image }
        if (images.isEmpty()) {
            AsyncImage(
                model = media.squareListMedia,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(IMAGE_SIZE.dp)
                    .clip(RoundedCornerShape(4.dp)),
            )
        } else {
            Column(
                modifier = Modifier
                    .size(IMAGE_SIZE.dp)
                    .clip(RoundedCornerShape(4.dp)),
            ) {
                images.chunked(2).forEach { line ->
                    Row {
                        line.forEach { image ->
                            AsyncImage(
                                model = image,
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.size((IMAGE_SIZE / 2).dp),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * One notice row: the [image] slot, then the texts. Rows not read yet get a tinted background.
 */
@Composable
fun NotificationRow(
    title: String,
    text: String?,
    date: String,
    status: NotificationStatus,
    modifier: Modifier = Modifier,
    image: @Composable () -> Unit,
) {
    val background = if (status == NotificationStatus.READ) Color.Transparent else ThemeAccessor.color.background20
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(background)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        image()
        NotificationText(
            title = title,
            text = text,
            date = date,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Title, optional message and the received time of a notice, top to bottom.
 */
@Composable
fun NotificationText(
    title: String,
    text: String?,
    date: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        MaltText(
            text = title,
            color = ThemeAccessor.color.primaryText,
            style = ThemeAccessor.typography.body2,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        if (!text.isNullOrEmpty()) {
            MaltText(
                text = text,
                color = ThemeAccessor.color.secondaryText,
                style = ThemeAccessor.typography.body3,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        MaltText(
            text = date,
            color = ThemeAccessor.color.tertiaryText,
            style = ThemeAccessor.typography.body3,
        )
    }
}

/**
 * Round mark of a notice without media, showing its notification type.
 */
@Composable
fun NotificationTypeIcon(text: String) {
    Box(
        modifier = Modifier
            .size(IMAGE_SIZE.dp)
            .clip(CircleShape)
            .background(ThemeAccessor.color.background20),
        contentAlignment = Alignment.Center,
    ) {
        MaltText(
            text = text,
            color = ThemeAccessor.color.secondaryText,
            style = ThemeAccessor.typography.body3,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

private const val IMAGE_SIZE = 48
