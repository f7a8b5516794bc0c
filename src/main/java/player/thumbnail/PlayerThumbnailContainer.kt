/*
 * Shows a seek preview: one thumbnail frame above a formatted time, faded and scaled in and out by
 * isVisible. ThumbnailIndexer maps playTime to a page, column and row. The page picks an image
 * from thumbnails, and ThumbnailCropTransformation crops it at that column and row. The last
 * loaded painter is kept in state and reused as the placeholder, so the preview keeps showing the
 * previous frame while the next one loads.
 */
package player.thumbnail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import app.ui.common.TimeUtils
import app.ui.rating.MaltText
import app.theme.ThemeAccessor
import app.resources12.ThumbnailIndexer
import transformation.ThumbnailCropTransformation
import kotlin.time.Duration

@Composable
fun PlayerThumbnailContainer(
    modifier: Modifier = Modifier,
    isVisible: Boolean = false,
    thumbnails: List<String> = listOf(),
    playTime: Duration = Duration.ZERO,
) {
    val context = LocalContext.current
    // Keyed on playTime, so the text is reformatted only when the time changes. Only whole seconds
    // are passed, so 90.7 s is formatted as 90 s.
    val timeText = remember(playTime) {
        TimeUtils.getStringForPlayTime(playTime.inWholeSeconds)
    }
    // Last successfully loaded frame, shown as placeholder while the next one loads
    var thumbnailPainter by remember { mutableStateOf<Painter?>(null) }

    // Rebuilt for each new playTime. The page, column and row it yields key the image request
    // below.
    val thumbnailIndexer by remember(playTime) {
        derivedStateOf { ThumbnailIndexer.getThumbnailIndex(playTime) }
    }

    // getOrNull turns an out-of-range page, or an empty list, into null data instead of throwing.
    // Size.ORIGINAL keeps the image from being resized to the view before the crop transformation
    // runs.
    val request = remember(thumbnails, thumbnailIndexer) {
        ImageRequest.Builder(context).data(thumbnails.getOrNull(thumbnailIndexer.page))
            .transformations(
                ThumbnailCropTransformation(
                    thumbnailIndexer.column,
                    thumbnailIndexer.row
                )
            )
            .size(Size.ORIGINAL)
            .build()
    }

    // Enter scales from the default centre origin. Exit shrinks toward the bottom centre (0.5, 1),
    // so the preview collapses onto its lower edge.
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = fadeIn().plus(scaleIn(initialScale = 0.75f)),
        exit = fadeOut().plus(
            scaleOut(
                targetScale = 0.75f,
                transformOrigin = TransformOrigin(0.5f, 1f)
            )
        ),
        label = "Player Thumbnail Visibility animation"
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The placeholder is the painter from the previous success. onSuccess replaces it, so
            // each loaded frame becomes the placeholder for the next request.
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .width(dimensionResource(id = com.lorsatra.wplay.R.dimen.thumbnail_preview_width))
                    .height(dimensionResource(id = com.lorsatra.wplay.R.dimen.thumbnail_preview_height))
                    .background(ThemeAccessor.color.background)
                    .border(
                        width = 1.dp,
                        color = ThemeAccessor.color.white
                    ),
                placeholder = thumbnailPainter,
                onSuccess = { thumbnailPainter = it.painter }
            )

            MaltText(
                text = timeText!!,
                color = ThemeAccessor.color.primaryText,
                style = ThemeAccessor.typography.body1
            )
        }

    }
}
