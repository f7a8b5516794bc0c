/*
 * Renders a content-detail header thumbnail from a Coil image request, either as a full-width 16:9
 * backdrop or as a fixed-size portrait card. The request is built once and gets a blur
 * transformation only when the thumbnail is flagged isNotService. It then becomes one remembered
 * painter that both branches share. Once that painter has loaded successfully, the same flag
 * paints an 80% black overlay over the image. The portrait branch also centers a not-service
 * caption over the card.
 */
package app.cell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.content.detail.ContentDetailHeader
import app.ui.common.BlurTransformation
import app.ui.modifier.clipRoundedCorners as roundedCorners
import app.ui.rating.MaltText
import app.theme.ThemeAccessor
import app.injection.contentdetail.StringResources
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import androidx.compose.foundation.Image

@Composable
fun ContentDetailHeaderThumbnail(
    modifier: Modifier = Modifier,
    thumbnail: ContentDetailHeader.Thumbnail2
) {
    // The placeholder resource is also the error image, so a failed load shows it instead of an
    // empty area.
    val requestBuilder = ImageRequest.Builder(LocalContext.current)
        .data(thumbnail.imageUri)
        .error(thumbnail.placeholderResId)
    if (thumbnail.isNotService) {
        val context = LocalContext.current
        // Blur radius of 10dp in pixels, capped at 25
        val blurRadius = LocalDensity.current.run { 10.dp.toPx() }.coerceAtMost(25f)
        requestBuilder.transformations(BlurTransformation(context, blurRadius))
    }
    // Crossfade is set after any blur so both paths get it, and the remembered painter keeps its
    // load state across recompositions for the overlay checks below.
    val painter = rememberAsyncImagePainter(requestBuilder.crossfade(true).build())
    // Read during composition and captured by both draw lambdas, which run later in the draw
    // phase.
    val blackOpacity80 = ThemeAccessor.color.blackOpacity80

    when (thumbnail) {
        is ContentDetailHeader.Thumbnail2.BackDrop -> {
            Image(
                modifier = modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .drawWithCache {
                        onDrawWithContent {
                            drawContent()
                            // Waiting for Success leaves loading and error images, including the
                            // placeholder, undimmed.
                            if (thumbnail.isNotService && painter.state is AsyncImagePainter.State.Success) {
                                drawRect(color = blackOpacity80)
                            }
                        }
                    },
                painter = painter,
                contentDescription = null
            )
        }

        is ContentDetailHeader.Thumbnail2.Portrait -> {
            // The same radius clips both the Box and the Image, so the card and its picture share
            // one shape.
            val cornerRadius = 4f
            Box(
                modifier = modifier
                    .padding(bottom = 20.dp)
                    .size(width = 130.dp, height = 192.dp)
                    .roundedCorners(cornerRadius),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    modifier = Modifier
                        .drawWithCache {
                            onDrawWithContent {
                                drawContent()
                                if (thumbnail.isNotService && painter.state is AsyncImagePainter.State.Success) {
                                    drawRect(color = blackOpacity80)
                                }
                            }
                        }
                        .roundedCorners(cornerRadius),
                    painter = painter,
                    contentDescription = null
                )

                // Box centers its children, so this caption sits over the middle of the dimmed
                // image.
                if (thumbnail.isNotService) {
                    MaltText(
                        text = stringResource(StringResources.not_service_content),
                        color = ThemeAccessor.color.secondaryText,
                        fontWeight = FontWeight.Medium,
                        style = ThemeAccessor.typography.caption12
                    )
                }
            }
        }
    }
}
