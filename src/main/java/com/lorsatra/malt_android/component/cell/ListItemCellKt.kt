/*
 * Lays out a list row in Compose: a fixed-size thumbnail, then a title and subtitle column that
 * takes the leftover width, then an optional badge and optional caller-supplied trailing content.
 * ListItemThumbnail works out the frame's dimensions and clip shape from the poster size and the
 * image kind. It then fills that frame either with an asynchronously loaded image or with an
 * embedded square-grid view.
 */
package com.lorsatra.malt_android.component.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import malt.badge.MaltContentBadge
import malt.badge.MaltContentBadgeState
import app.comment3.PosterSize
import coil.compose.AsyncImage
import app.ui.rating.MaltText
import app.theme.ThemeAccessor
import app.event2.clickableThrottling

/**
 * Padding comes before the throttled click modifier, so the 8dp vertical band sits outside the
 * touch area, and the row's 14dp spacing applies only between children that are actually emitted.
 */
@Composable
fun MaltListItemCell(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    size: PosterSize = PosterSize.SMALL,
    thumbnail: CellImage = CellImage.Portrait(""),
    badge: MaltContentBadgeState? = null,
    extra: (@Composable () -> Unit)? = null,
    onClick: () -> Unit = {},
) = Row(
    modifier = modifier
        .padding(vertical = 8.dp)
        .clickableThrottling(onClick = onClick),
    horizontalArrangement = Arrangement.spacedBy(14.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    ListItemThumbnail(
        size = size,
        thumbnail = thumbnail,
    )

    // Weight 1f lets the text column take all the width left after the thumbnail, badge and extra
    // content, so long titles are ellipsised instead of pushing the trailing items out of the row.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        MaltText(
            text = title,
            style = ThemeAccessor.typography.body1,
            color = ThemeAccessor.color.primaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Subtitle uses the title's typography but the tertiary text color, and like the title it
        // is capped at one line.
        MaltText(
            text = subtitle,
            style = ThemeAccessor.typography.body1,
            color = ThemeAccessor.color.tertiaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    // A null badge emits nothing, so the row adds no 14dp gap for it.
    if (badge != null) {
        MaltContentBadge(state = badge)
    }

    // Trailing content is placed last in the row, after the badge, and is drawn only when
    // supplied.
    extra?.invoke()
}

/**
 * Builds a sized, clipped frame for the thumbnail, then fills it according to the image kind.
 */
@Composable
internal fun ListItemThumbnail(
    modifier: Modifier = Modifier,
    size: PosterSize,
    thumbnail: CellImage,
) {
    // Portrait thumbnails are taller than wide; circle thumbnails are clipped round.
    val thumbnailModifier by remember(size, thumbnail) {
        // Only LARGE gets the 62dp width and every other size falls back to 48dp. Portrait adds
        // height: LARGE portrait gives 62x91dp, while a SMALL circle gives 48x48dp.
        val dpSize = when (size) {
            PosterSize.LARGE -> DpSize(width = 62.dp, height = if (thumbnail is CellImage.Portrait) 91.dp else 62.dp)
            else -> DpSize(width = 48.dp, height = if (thumbnail is CellImage.Portrait) 70.dp else 48.dp)
        }
        // Only Circle clips round; every other kind gets 2dp rounded corners.
        val shape = if (thumbnail is CellImage.Circle) CircleShape else RoundedCornerShape(2.dp)
        // The enclosing remember is keyed on size and thumbnail, so the sized and clipped modifier
        // is rebuilt only when one of those changes.
        derivedStateOf { modifier.size(dpSize).clip(shape) }
    }

    // Image sources load asynchronously and show the elevated background color until the image
    // arrives. Square lists embed a view that the factory renders once and that the update step
    // re-renders with the current images.
    when (thumbnail) {
        is CellImage.ImageSource -> AsyncImage(
            model = thumbnail.imageUri,
            contentDescription = null,
            modifier = thumbnailModifier,
            placeholder = ColorPainter(ThemeAccessor.color.backgroundElevatedAlt),
        )

        is CellImage.SquareList -> AndroidView(
            // The four-tile square grid of the square list cells draws the images.
            factory = { context -> BaseSquareGridCell(context).apply { render(thumbnail.images, isListItem = true) } },
            modifier = thumbnailModifier,
            update = { slot -> slot.render(thumbnail.images, isListItem = true) },
        )
    }
}
