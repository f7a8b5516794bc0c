/*
 * Renders TV poster cards from an image URL. Each public cell calls BasePostCell, which loads the
 * image asynchronously and shows it in a focusable TV Card inside a StandardCardContainer with an
 * empty title. The public cells differ only in a fixed 110 by 163 dp size and in an optional
 * overlay drawn over the cropped image: a row of badges, a bottom progress bar, or none. The grid
 * variant gets its size from the caller's modifier and the 0.67 aspect ratio.
 */
package app.cell.preview

import coil.compose.rememberAsyncImagePainter
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.tv.material3.Border
import androidx.tv.material3.Card
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.StandardCardContainer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessor
import com.lorsatra.domain.cell.entity.data.CellBadge
import malt.badge.MaltContentBadge
import malt.badge.MaltContentBadgeState
import app.cell.mapper.toMaltContentBadgeState

/**
 * Used for both the card shape and the focused border shape, so the white outline follows the
 * card's corners.
 */
private val CardShape = RoundedCornerShape(1.dp)

@Composable
fun TvPostCell(
    imageUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // 110 by 163 dp gives a ratio of about 0.675, close to the 0.67 aspect ratio that BasePostCell
    // applies.
    BasePostCell(
        imageUrl,
        onClick,
        modifier
            .width(110.dp)
            .height(163.dp)
    )
}

@Composable
fun TvPostCell(
    imageUrl: String,
    badges: List<CellBadge>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    BasePostCell(
        imageUrl = imageUrl,
        onClick = onClick,
        modifier = modifier
            .width(110.dp)
            .height(163.dp)
    ) {
        LazyRow(
            modifier = Modifier.padding(start = 4.dp, top = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // Badges are mapped to states again on each recomposition. With no keys, the row
            // identifies items by position.
            items<MaltContentBadgeState>(badges.map { it.toMaltContentBadgeState() }) { badge ->
                MaltContentBadge(state = badge)
            }
        }
    }
}

@Composable
fun TvGridPostCell(
    imageUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Adds no size of its own, so the grid cell or the caller's modifier decides the width.
    BasePostCell(imageUrl, onClick, modifier)
}

@Composable
fun TvPlayPostCell(
    imageUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    progress: Float = 0f
) {
    BasePostCell(
        imageUrl = imageUrl,
        onClick = onClick,
        modifier = modifier
            .width(110.dp)
            .height(163.dp)
    ) {
        // A progress of zero or less hides the bar. For example, 0.4 draws a bar filled to 40
        // percent.
        if (progress > 0f) {
            // Padding comes after height(12.dp), so the 8 dp bottom inset leaves a 4 dp bar. align
            // works because this lambda runs in the card Box's BoxScope.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .align(Alignment.BottomCenter)
                    .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                trackColor = ThemeAccessor.color.gray30,
            )
        }
    }
}

/**
 * Shared body of every cell. The optional content lambda is drawn over the image, aligned to the
 * top start by default.
 */
@Composable
private fun BasePostCell(
    imageUrl: String,
    onClick: () -> Unit,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit = {}
) {
    // The painter is remembered with imageUrl as its key, so a new URL starts a new load.
    val painter = rememberAsyncImagePainter(imageUrl)

    // The container's interactionSource is passed to the Card so focus drives the white focused
    // border. A focusedScale of 1 stops the card from growing on focus. The caller's modifier is
    // applied after fillMaxWidth and the aspect ratio.
    StandardCardContainer(
        imageCard = { interactionSource ->
            Card(
                onClick = { onClick() },
                colors = CardDefaults.colors(
                    containerColor = ThemeAccessor.color.gray30,
                ),
                shape = CardDefaults.shape(CardShape),
                scale = CardDefaults.scale(focusedScale = 1f),
                border = CardDefaults.border(
                    focusedBorder = Border(
                        border = BorderStroke(
                            2.dp,
                            ThemeAccessor.color.white
                        ),
                        shape = CardShape
                    )
                ),
                interactionSource = interactionSource,
                content = {
                    Box(contentAlignment = Alignment.TopStart) {
                        // Crop fills the card and trims the image edges when its ratio differs. A
                        // null description means accessibility services skip the image.
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                        // Drawn after the image so the overlays appear on top of it.
                        content()
                    }
                }
            )
        },
        title = {},
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.67f)
            .then(modifier)
    )
}
