/*
 * Shows a lazily built grid with a fixed number of lines and an optional section header. The
 * header's onLeft and onRight callbacks are passed only to that header. The line count and both
 * spacings come from resources named by the cell type. In vertical mode the header is the grid's
 * first item, so it scrolls with the items.
 */
package app.grid

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import com.lorsatra.malt_android.component.header.MaltSectionHeader
import com.lorsatra.malt_android.component.row.CellType
import malt.section.MaltSectionHeaderUiModel

@Composable
public fun MaltGrid(
    modifier: Modifier = Modifier,
    section: MaltSectionHeaderUiModel? = null,
    cellType: CellType,
    orientation: Orientation = Orientation.Vertical,
    contentPadding: PaddingValues = PaddingValues(),
    itemCount: Int,
    key: ((index: Int) -> Any)? = null,
    contentType: (index: Int) -> Any? = { null },
    onLeft: (() -> Unit)? = null,
    onRight: (() -> Unit)? = null,
    itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit
) {
  // In vertical mode this is the number of columns; in horizontal mode it is the number of rows.
  val gridSpan = integerResource(cellType.gridSpan)
  // Spacing follows screen axes, not the scroll axis: in both branches rowSpacing sets the
  // vertical gaps and itemSpacing sets the horizontal gaps.
  val rowSpacing = dimensionResource(cellType.gridRowOffset)
  val itemSpacing = dimensionResource(cellType.gridOffset)
  if (orientation == Orientation.Vertical) {
    LazyVerticalGrid(
        GridCells.Fixed(gridSpan),
        modifier,
        contentPadding = contentPadding,
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(rowSpacing),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing)
    ) {
      if (section != null) {
        // maxLineSpan makes the header take every column of its line, so the first item starts on
        // the next line.
        item(span = { GridItemSpan(maxLineSpan) }) {
          MaltSectionHeader(Modifier.fillMaxWidth(), section, onLeft, onRight)
        }
      }
      items(count = itemCount, key = key, contentType = contentType, itemContent = itemContent)
    }
  } else {
    // The header sits above the horizontal grid instead of scrolling with it.
    Column(modifier) {
      if (section != null) {
        // The header gets the grid's contentPadding so it lines up with the first items.
        MaltSectionHeader(Modifier.fillMaxWidth().padding(contentPadding), section, onLeft, onRight)
      }
      // Only the Column receives modifier; the grid uses its default size inside it.
      LazyHorizontalGrid(
          GridCells.Fixed(gridSpan),
          contentPadding = contentPadding,
          reverseLayout = false,
          horizontalArrangement = Arrangement.spacedBy(itemSpacing),
          verticalArrangement = Arrangement.spacedBy(rowSpacing)
      ) {
        items(count = itemCount, key = key, contentType = contentType, itemContent = itemContent)
      }
    }
  }
}
