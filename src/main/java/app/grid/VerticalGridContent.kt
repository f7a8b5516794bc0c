/*
 * Builds a lazy grid's content as a LazyGridScope callback: an optional section header first, then
 * itemCount items built from the supplied key, content-type and content lambdas. The two click
 * callbacks go only to the header.
 */
package app.grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorsatra.malt_android.component.header.MaltSectionHeader
import malt.section.MaltSectionHeaderUiModel

public class VerticalGridContent(
    private val header: MaltSectionHeaderUiModel?,
    private val itemCount: Int,
    private val itemKey: ((index: Int) -> Any)?,
    private val itemContentType: ((index: Int) -> Any?),
    private val itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit,
    private val onClickListener: () -> Unit,
    private val onClickTitle: () -> Unit,

    ) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        if (header != null) {
            // maxLineSpan makes the header fill a whole row whatever the column count. The header
            // has no key, so it is keyed by its position.
            scope.item(span = {
                GridItemSpan(maxLineSpan)
            }) {
                MaltSectionHeader(
                    Modifier.fillMaxWidth(),
                    header,
                    onClickListener,
                    onClickTitle
                )
            }
        }
        // Item indices passed to itemContent start at 0 even when the header takes the grid's
        // first slot.
        scope.items(
            count = itemCount,
            key = itemKey,
            contentType = itemContentType,
            itemContent = itemContent
        )
    }
}
