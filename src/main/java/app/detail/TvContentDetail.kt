/*
 * Builds the backdrop of a detail screen: a full-size picture with two black gradient layers on
 * top, so text drawn over the left side and the bottom stays readable. Adult-only content shows a
 * bundled drawable instead of its thumbnail. Otherwise the thumbnail URL is loaded with Coil, and
 * a null URL leaves only the gradients. Later children of the Box paint over earlier ones, so the
 * picture must come first.
 */
package app.detail

import com.lorsatra.wplay.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun TvContentDetailBackground(
    isAdultOnly: Boolean,
    thumbnailUrl: String?,
    modifier: Modifier = Modifier
) {
    Box(
        modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The adult flag wins over any thumbnail URL, so such content never loads its remote
        // image.
        if (isAdultOnly) {
            TvContentBackgroundImage(
                modifier = Modifier.fillMaxSize()
            )
        } else {
            thumbnailUrl?.let {
                TvContentDetailImage(
                    modifier = Modifier.fillMaxSize(),
                    url = it
                )
            }
        }
        // Drawn after the picture so it darkens it.
        TvContentDim(Modifier.fillMaxSize())
        // Aligned to the bottom so the band blends the picture into black at the lower edge.
        TvContentDetailBottomDim(
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

@Composable
fun TvContentDetailBottomDim(modifier: Modifier = Modifier) {
    // The three colors are spread evenly down the 215 dp band. Alpha is 0.01 at the top, 0.5 at
    // about 107 dp and fully black at the bottom edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(215.dp)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color.Black.copy(alpha = 0.01f),
                        Color.Black.copy(alpha = 0.50f),
                        Color.Black
                    ),
                ),
            )
    )
}

@Composable
fun TvContentDim(modifier: Modifier = Modifier) {
    // The five colors are spaced evenly across the width. Alpha falls from 1 at the left edge
    // through 0.93, 0.55 and 0.15 at the quarter points to 0.01 at the right.
    Box(
        modifier = modifier.background(
            brush = Brush.horizontalGradient(
                listOf(
                    Color.Black,
                    Color.Black.copy(alpha = 0.93f),
                    Color.Black.copy(alpha = 0.55f),
                    Color.Black.copy(alpha = 0.15f),
                    Color.Black.copy(alpha = 0.01f),
                ),
            )
        )
    )
}

@Composable
fun TvContentDetailImage(
    modifier: Modifier,
    url: String
) {
    // Crop fills the whole area while keeping the aspect ratio, trimming any overflow instead of
    // leaving bars.
    AsyncImage(
        model = url,
        contentDescription = "content detail image",
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}

@Composable
fun TvContentBackgroundImage(
    modifier: Modifier
) {
    // No contentScale is given, so Image's default Fit applies, unlike the Crop used for loaded
    // thumbnails.
    Image(
        painter = painterResource(id = R.drawable.background_adult_plus_detail),
        contentDescription = "content detail image",
        modifier = modifier
    )
}
