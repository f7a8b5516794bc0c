/*
 * Renders the related-packages section as a lazy item. It gives RelatedPackagesRow the section's
 * package cells and the current padding, and sends each package click to onClickRelatedPackage on
 * the listener.
 */
package app.cell.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.contentdetail.rows.RelatedPackagesRow
import app.content.click.DetailSection
import app.detail.actions.ContentClickListener

@androidx.compose.runtime.Stable
internal class RelatedPackagesItem(
    private val item: DetailSection.RelatedPackages,
    private val contentDetailCellEventListener: ContentClickListener,
    private val padding: State<PaddingValues>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        val cells = item.relatedPackageCells
        // Padding is read from the State during composition, so this item recomposes when the edge
        // padding changes.
        RelatedPackagesRow(
            contentPadding = padding.value,
            packages = cells,
            onClick = contentDetailCellEventListener::onClickRelatedPackage,
        )
    }
}
