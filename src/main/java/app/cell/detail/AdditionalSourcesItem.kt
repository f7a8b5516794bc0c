/*
 * Renders the additional-sources section of a detail list as one lazy item. The instance itself is
 * the item's composable content, and it passes the section's cells and the current padding to
 * AdditionalSourcesRow.
 */
package app.cell.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.contentdetail.rows.AdditionalSourcesRow
import app.content.click.DetailSection

@androidx.compose.runtime.Stable
internal class AdditionalSourcesItem(
    private val item: DetailSection.AdditionalSources,
    private val padding: State<PaddingValues>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        // Reading padding.value here subscribes this item to padding changes, so it recomposes
        // when the edge padding changes.
        AdditionalSourcesRow(
            contentPadding = padding.value,
            additionalSources = item.additionalSourceCells,
        )
    }
}
