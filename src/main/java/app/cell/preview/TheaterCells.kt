/*
 * Renders TV theater tiles in Compose: a large banner tile with its own clickable surface, and
 * several landscape episode tiles that all build on TheaterPostCell. TheaterPostCell supplies a
 * fixed 245 by 138 dp clickable surface with a cropped background image and a badge row, then runs
 * the caller's BoxScope content on top. The wrappers either overlay extras inside that slot (play
 * icon, gradient, progress bar) or use ConstraintLayout to place text under the tile. Each wrapper
 * passes its own cell object back through onClick. Focus shows as a 3 dp white border and never as
 * growth, because focusedScale is 1f.
 */
package app.cell.preview

import com.lorsatra.wplay.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import app.theme.ThemeAccessor as AppTheme
import app.ui.rating.MaltText
import coil.compose.AsyncImage
import malt.badge.MaltContentBadge
import app.cell.mapper.toMaltContentBadgeState
import theater2.TheaterBannerCell
import theater2.TheaterCell
import theater2.TheaterEpicBundleSalesCell
import theater2.TheaterEpicCell
import theater2.TheaterEpicPlayCell
import theater2.TheaterEpicRankCell
import theater2.TheaterEpicTagCell

/**
 * The 390 dp column holds the 363 dp clickable surface, a 4 dp spacer and a title line beneath it.
 * That title lies outside the surface, so it gets no focus border and does not respond to the
 * click.
 */
@Composable
fun JumboCell(cell: TheaterBannerCell, modifier: Modifier = Modifier, onClick: (TheaterBannerCell) -> Unit) {
    Column(
        modifier = modifier
            .height(390.dp)
            .width(645.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Surface(
            onClick= {
                onClick(cell)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(363.dp),
            scale = ClickableSurfaceDefaults.scale(focusedScale = 1f),
            border = ClickableSurfaceDefaults.border(
                focusedBorder = Border(BorderStroke(3.dp, Color.White), shape = RoundedCornerShape(12.dp))
            ),
            colors = ClickableSurfaceDefaults.colors(containerColor = AppTheme.color.gray30),
        ) {
            // The 12 dp clip matches the focused border's corner shape, so the cropped artwork
            // follows the same rounded outline as the border.
            Box(modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(12.dp)), contentAlignment = Alignment.TopStart) {
                // The null-safe chain gives a null model whenever media or its inner media is
                // missing.
                AsyncImage(
                    model = cell.media?.media?.fullhd,
                    contentDescription = null,
                    modifier = Modifier
                        .matchParentSize()
                        .drawWithCache {
                            onDrawWithContent {
                                drawContent()
                            }
                        },
                    contentScale = ContentScale.Crop,
                )
                // The title logo is pinned bottom-start, with its height fixed at 60 dp and its
                // width capped at 408 dp.
                AsyncImage(
                    model = cell.titleLogo?.src,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp, bottom = 16.dp)
                        .height(60.dp)
                        .widthIn(min = 0.dp, max = 408.dp)
                        .align(Alignment.BottomStart)
                )
                // Its 32 dp bottom padding places the subtitle higher than the logo's 16 dp inset,
                // on the opposite corner.
                MaltText(
                    text = cell.subtitle,
                    modifier = Modifier.padding(end = 16.dp, bottom = 32.dp).align(Alignment.BottomEnd),
                    color = AppTheme.color.white,
                    style = AppTheme.typography.subtitle3
                )
            }
        }
        Spacer(Modifier.height(4.dp))
        MaltText(
            text = cell.title,
            color = AppTheme.color.gray80,
            style = AppTheme.typography.body1
        )
    }
}

/**
 * Shows the bundle's title under a plain post tile; the empty trailing lambda adds nothing over
 * the image.
 */
@Composable
fun TheaterBundleSalesCell(cell: TheaterEpicBundleSalesCell, modifier: Modifier = Modifier, onClick: (TheaterEpicBundleSalesCell) -> Unit) {
    ConstraintLayout(modifier = modifier) {
        val (cellRef, descriptionRef) = createRefs()
        TheaterPostCell(
            modifier = Modifier.constrainAs(cellRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            cell = cell,
            onClick = {
                onClick(cell)
            }
        ) {}
        MaltText(
            modifier = Modifier.constrainAs(descriptionRef) {
                // Attaching the top to cellRef's bottom with a 5 dp margin keeps the text 5 dp
                // below the tile whatever the tile's height.
                top.linkTo(cellRef.bottom, 5.dp)
                // Bias 0f together with fillToConstraints makes the text span exactly the tile's
                // width, starting at its left edge.
                centerHorizontallyTo(cellRef, bias = 0f)
                width = Dimension.fillToConstraints
            },
            text = cell.title,
            color = AppTheme.color.primaryText,
            style = AppTheme.typography.body3
        )
    }
}

@Composable
fun TheaterEpicPlayingCell(cell: TheaterEpicPlayCell, modifier: Modifier = Modifier, onClick: (TheaterEpicPlayCell) -> Unit) {
    // The overlays draw in declaration order: play icon, then gradient band, then progress bar.
    // The bar therefore sits above the gradient.
    TheaterPostCell(
        modifier = modifier,
        cell = cell,
        onClick = {
            onClick(cell)
        }
    ) {
        Image(
            modifier = Modifier
                .align(Alignment.Center)
                .size(46.dp),
            painter = painterResource(R.drawable.malt_ic_play_button_46),
            contentDescription = null
        )
        // A 38 dp gradient band runs along the bottom edge, behind the progress bar.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(38.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(0x011A1B1C),
                            Color(0x621A1B1C),
                            Color(0x901A1B1C)
                        )
                    )
                )
        )
        // The lambda is invoked at once, so progress is a plain Float computed during composition.
        // For example, progress 300 with duration 1200 gives 0.25.
        LinearProgressIndicator(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 13.dp, end = 13.dp, bottom = 10.dp)
                .fillMaxWidth(),
            progress = {
                cell.progress.toFloat() / cell.duration
            }.invoke(),
            color = AppTheme.color.primary10,
            trackColor = AppTheme.color.whiteOpacity60
        )
    }
}

/**
 * Same as the post tile, except the caller chooses the corner shape, which both the surface and
 * its focus border use.
 */
@Composable
fun TheaterLandscapeCell(cell: TheaterEpicCell, modifier: Modifier = Modifier, shape: RoundedCornerShape = RoundedCornerShape(6.dp), onClick: (TheaterEpicCell) -> Unit) {
    TheaterPostCell(
        modifier = modifier,
        cell = cell,
        shape = shape,
        onClick = {
            onClick(cell)
        }
    ) {}
}

/**
 * Same layout as the bundle tile, but shows the tag in a fixed red caption style below the tile.
 */
@Composable
fun TheaterLandscapeEpicTagCell(cell: TheaterEpicTagCell, modifier: Modifier = Modifier, onClick: (TheaterEpicTagCell) -> Unit) {
    ConstraintLayout(modifier = modifier) {
        val (cellRef, descriptionRef) = createRefs()
        TheaterPostCell(
            modifier = Modifier.constrainAs(cellRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            cell = cell,
            onClick = {
                onClick(cell)
            }
        ) {}
        MaltText(
            modifier = Modifier.constrainAs(descriptionRef) {
                top.linkTo(cellRef.bottom, 5.dp)
                centerHorizontallyTo(cellRef, bias = 0f)
                width = Dimension.fillToConstraints
            },
            text = cell.tag,
            color = Color(0xFFFF4760),
            style = AppTheme.typography.caption11
        )
    }
}

@Composable
fun TheaterLandscapeRankCell(rank: Int, cell: TheaterEpicRankCell, modifier: Modifier = Modifier, onClick: (TheaterEpicRankCell) -> Unit) {
    // Start offset of the post cell depends on the rank range
    val end = remember(rank) {
        // Ranks 0 to 10 use the half offset and 21 to 28 the one-tenth offset. Everything else,
        // including 11 to 20, 29 and above, and negatives, falls to three-tenths. For example,
        // rank 15 gets three-tenths.
        when (rank) {
            in 0..10 -> R.dimen.rank_cell_landscape_override_half
            in 21..28 -> R.dimen.rank_cell_landscape_override_one_tenths
            else -> R.dimen.rank_cell_landscape_override_three_tenths
        }
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        val context = LocalContext.current
        // A fresh typed array is obtained for each context and rank, and the block below recycles
        // it after its single read.
        val typedArray = remember(context, rank) {
            context.resources.obtainTypedArray(R.array.landscape_rank_resource)
        }
        // This is keyed on the typed array, so the lookup runs once for each newly obtained array.
        val resourceId = remember(typedArray) {
            // The rank is used directly as the index into the array, with 0 as the fallback. A
            // result of 0 becomes null, so no rank image is drawn for that rank.
            typedArray.getResourceId(rank, 0).takeIf { it != 0 }.also {
                typedArray.recycle()
            }
        }
        // The rank image is declared before the tile, so within the Box the tile draws over any
        // part of the image it overlaps.
        resourceId?.let { ifNotNull ->
            Image(
                modifier = Modifier.align(Alignment.BottomStart).size(76.dp),
                painter = painterResource(ifNotNull),
                contentDescription = "Theater Landscape Rank Image"
            )
        }
        // The start padding comes from the rank-based dimension chosen above, shifting the tile
        // right by a different amount per rank range.
        TheaterPostCell(
            modifier = Modifier.padding(start = dimensionResource(end)).align(Alignment.CenterStart),
            cell = cell,
            onClick = { onClick(cell) }
        ) {}
    }
}

/**
 * The height and width are appended after the caller's modifier, so every tile comes out 245 by
 * 138 dp. The shape argument drives both the surface outline and the focused border.
 */
@Composable
fun TheaterPostCell(cell: TheaterCell.EpicCell, onClick: () -> Unit, modifier: Modifier = Modifier, shape: RoundedCornerShape = RoundedCornerShape(6.dp), content: @Composable BoxScope.() -> Unit) {
    Surface(
        modifier = modifier.height(138.dp).width(245.dp),
        onClick = { onClick() },
        shape = ClickableSurfaceDefaults.shape(shape = shape),
        colors = ClickableSurfaceDefaults.colors(containerColor = AppTheme.color.gray30),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1f),
        border = ClickableSurfaceDefaults.border(
            focusedBorder = Border(BorderStroke(3.dp, Color.White), shape = shape)
        ),
    ) {
        // The background artwork comes from the square list media and is cropped to fill the whole
        // tile.
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = cell.media?.squareListMedia,
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        // Badges are re-mapped to badge states on each composition. They are laid out 2 dp apart,
        // inset 7 dp from the top-left corner.
        LazyRow(
            modifier = Modifier.padding(start = 7.dp, top = 7.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            items(
                items = cell.badges.map { it.toMaltContentBadgeState() },
                itemContent = { override ->
                    MaltContentBadge(state = override)
                }
            )
        }
        // Caller content is invoked last, so its overlays draw above the artwork and the badge
        // row.
        content()
    }
}
