/*
 * Composables that draw a cropped, full-screen backdrop image for a player item. The loading
 * variant draws the image at 65% opacity over black, with the title header on top and a centred
 * progress bar.
 */
package player4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.player4.PlayerHeader
import app.playback2.PlayerItem
import coil.compose.AsyncImage
import com.lorsatra.domain.share.entity.ContentType
import composable.CommonProgressBar

@Composable
fun PlayerLoadingStillCut(video: PlayerItem) {
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black),
        contentAlignment = Alignment.TopStart,
    ) {
        PlayerStillCut(video = video, alpha = 0.65F)
        // A missing title or subtitle is shown as empty text instead of passing null to the
        // header.
        PlayerHeader(video.title.orEmpty(), video.subtitle.orEmpty())
        CommonProgressBar(modifier = Modifier.align(Alignment.Center))
    }
}

@Composable
fun PlayerStillCut(
    video: PlayerItem,
    alpha: Float,
) {
    // A missing backdrop or missing extra-large size falls back to an empty model string.
    val url = if (video.content.contentType == ContentType.MOVIES) {
        video.backdrop?.xlarge.orEmpty()
    } else {
        video.backdrop?.xlarge.orEmpty()
    }
    AsyncImage(
        model = url,
        contentDescription = "still_cut",
        modifier = Modifier.fillMaxSize().alpha(alpha),
        contentScale = ContentScale.Crop,
    )
}
