/*
 * Draws an optionally titled horizontal TV row of poster cells, fed either by a paged source or by
 * a plain list. PostRow uses pagingCells whenever it is non-null and then ignores cells; otherwise
 * it renders cells by their concrete type. Every click reports the item's index and its cell to
 * the caller's onClick. Focus restoring is wired only for the plain list: the row gets the parent
 * modifier and the first item gets the child modifier.
 */
package app.adultplus

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.tv.foundation.PivotOffsets
import androidx.tv.foundation.lazy.list.TvLazyRow
import app.cell.Cell3 as Cell
import app.cell.PlayingCell
import app.cell.RankCell
import app.cell.cellMedia
import app.cell.preview.TvPlayPostCell
import app.cell.preview.TvPostCell
import app.focus.createInitialFocusRestorerModifiers
import app.focus.ifElse
import app.theme.MaltTheme
import app.ui.rating.MaltText
import com.lorsatra.domain.cell.entity.cell.PortraitCell

/**
 * Shows a row title in the theme's primary text colour and subtitle2 style.
 */
@Composable
fun ListTextHeader(title: String) {
    MaltText(
        text = title,
        color = MaltTheme.color.primaryText,
        style = MaltTheme.typography.subtitle2,
    )
}

@Composable
fun PostRow(
    modifier: Modifier = Modifier,
    title: String? = null,
    cells: List<Cell?>,
    onClick: (Int, Cell) -> Unit,
    pagingCells: LazyPagingItems<PortraitCell>? = null,
) {
    // These modifiers are created on every call; the parent modifier goes on the non-paged row and
    // the child modifier on its first item.
    val focusModifiers = createInitialFocusRestorerModifiers()
    // focusGroup makes the header and row one group for focus traversal.
    Column(
        modifier = modifier.focusGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header and its 4dp gap appear only when a title is given; without one the row starts
        // at the top.
        if (title != null) {
            ListTextHeader(title = title)
            Spacer(modifier = Modifier.height(4.dp))
        }
        // A parentFraction of 0.07 keeps the focused item's pivot 7% in from the row's start edge.
        TvLazyRow(
            modifier = Modifier.ifElse(
                condition = pagingCells == null,
                ifTrueModifier = focusModifiers.parentModifier,
            ),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            pivotOffsets = PivotOffsets(parentFraction = 0.07f),
        ) {
            if (pagingCells != null) {
                // Reading pagingCells[index] lets the paging source load nearby pages; a null
                // result, such as a placeholder, renders nothing for that slot.
                items(count = pagingCells.itemCount) { index ->
                    val cell = pagingCells[index] ?: return@items
                    val imgUrl = cell.thumbnail?.cellMedia().orEmpty()
                    // Paged items get no item modifier, so they take no part in focus restoring.
                    TvPostCell(
                        imageUrl = imgUrl,
                        badges = cell.cellBadges,
                        onClick = { onClick(index, cell) },
                    )
                }
            } else {
                // Null entries still use up an index, so with cells [null, a], clicking a reports
                // index 1, and the child modifier at index 0 is attached to nothing.
                items(count = cells.size) { index ->
                    val cell = cells[index] ?: return@items
                    // Only the first item carries the focus restorer's child modifier.
                    val itemModifier = Modifier.ifElse(
                        condition = index == 0,
                        ifTrueModifier = focusModifiers.childModifier,
                    )
                    // Branches are checked in order and the first match wins; cells of any other
                    // type render nothing but keep their index.
                    when (cell) {
                        is PlayingCell -> {
                            val imgUrl = cell.thumbnail?.cellMedia().orEmpty()
                            // Progress is turned into a Float before dividing, so progress 30 with
                            // duration 120 gives 0.25.
                            val rate = cell.progress.toFloat() / cell.duration
                            TvPlayPostCell(
                                imageUrl = imgUrl,
                                onClick = { onClick(index, cell) },
                                modifier = itemModifier,
                                progress = rate,
                            )
                        }
                        is PortraitCell -> {
                            val imgUrl = cell.thumbnail?.cellMedia().orEmpty()
                            TvPostCell(
                                imageUrl = imgUrl,
                                badges = cell.cellBadges,
                                onClick = { onClick(index, cell) },
                                modifier = itemModifier,
                            )
                        }
                        is RankCell -> {
                            // RankCell is drawn exactly like PortraitCell, with its thumbnail and
                            // badges.
                            val imgUrl = cell.thumbnail?.cellMedia().orEmpty()
                            TvPostCell(
                                imageUrl = imgUrl,
                                badges = cell.cellBadges,
                                onClick = { onClick(index, cell) },
                                modifier = itemModifier,
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
