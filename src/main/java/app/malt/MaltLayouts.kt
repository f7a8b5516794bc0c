/*
 * Two lazy-list wrappers measure their container with BoxWithConstraints and pass each item a
 * size: the container's extent on the scroll axis minus the content padding on that axis.
 * MaltColumn adds an optional section header as the first lazy item, so it scrolls with the list.
 * MaltRow draws that header above its LazyRow inside a Column. In both, onClick and onLoadMore go
 * only to the header, so they do nothing when section is null.
 */
package app.malt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import com.lorsatra.malt_android.component.header.MaltSectionHeader
import malt.section.MaltSectionHeaderUiModel

@Composable
fun MaltColumn(
    modifier: Modifier = Modifier,
    section: MaltSectionHeaderUiModel? = null,
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) {
        Arrangement.Top
    } else {
        Arrangement.Bottom
    },
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    count: Int,
    itemKey: ((index: Int) -> Any)? = null,
    contentType: (index: Int) -> Any? = { null },
    onClick: (() -> Unit)? = null,
    onLoadMore: (() -> Unit)? = null,
    itemContent: @Composable (LazyItemScope.(index: Int, height: Dp) -> Unit)
) {
    // BoxWithConstraints supplies maxHeight, the incoming height bound that each item's size is
    // derived from.
    BoxWithConstraints(modifier) {
        // The value is recomputed only when contentPadding changes; for example, top 8.dp plus
        // bottom 16.dp gives 24.dp, so a 600.dp bound hands each item 576.dp.
        val verticalPadding =
            remember(contentPadding) {
                contentPadding.calculateTopPadding() + contentPadding.calculateBottomPadding()
            }
        LazyColumn(
            modifier = Modifier,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment
        ) {
            // When present, the header takes lazy slot 0, but itemContent still receives indices 0
            // until count - 1.
            if (section != null) {
                item {
                    MaltSectionHeader(
                        modifier = Modifier.fillMaxWidth(),
                        uiModel = section,
                        onClick = onClick,
                        onMore = onLoadMore
                    )
                }
            }
            // Each item gets the container height minus the vertical content padding.
            items(count, itemKey, contentType) { index ->
                itemContent(index, maxHeight - verticalPadding)
            }
        }
    }
}

@Composable
fun MaltRow(
    modifier: Modifier = Modifier,
    section: MaltSectionHeaderUiModel? = null,
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = if (!reverseLayout) {
        Arrangement.Start
    } else {
        Arrangement.End
    },
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    count: Int,
    itemKey: ((index: Int) -> Any)? = null,
    contentType: (index: Int) -> Any? = { null },
    onClick: (() -> Unit)? = null,
    onLoadMore: (() -> Unit)? = null,
    itemContent: @Composable (LazyItemScope.(index: Int, width: Dp) -> Unit)
) {
    // Here the width bound, maxWidth, is what items are sized from.
    BoxWithConstraints(modifier) {
        val layoutDirection = LocalLayoutDirection.current
        // Start padding is resolved against the current layout direction, so under right-to-left
        // it is the right-side inset; both paddings are keyed on direction for that reason.
        val horizontalPadding =
            remember(contentPadding, layoutDirection) {
                contentPadding.calculateStartPadding(layoutDirection)
            }
        val trailingPadding =
            remember(contentPadding, layoutDirection) {
                contentPadding.calculateEndPadding(layoutDirection)
            }
        // For example, maxWidth 360.dp with 16.dp start and 16.dp end padding yields 328.dp. Items
        // read it through containerWidth.value.
        val containerWidth = remember(contentPadding, maxWidth) {
            derivedStateOf { maxWidth - horizontalPadding - trailingPadding }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (section != null) {
                // The header gets the same start and end insets as the row's content padding, so
                // it lines up with the first item before any scrolling.
                MaltSectionHeader(
                    modifier = Modifier
                        .padding(
                            start = horizontalPadding,
                            end = trailingPadding,
                        )
                        .fillMaxWidth(),
                    uiModel = section,
                    onClick = onClick,
                    onMore = onLoadMore
                )
            }
            // Each item is given the full padded-in width, so with default spacing one item spans
            // the visible row.
            LazyRow(
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = verticalAlignment,
                content = {
                    items(count, itemKey, contentType) { index ->
                        itemContent(index, containerWidth.value)
                    }
                }
            )
        }
    }
}
