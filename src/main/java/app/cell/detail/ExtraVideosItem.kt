/*
 * Shows the extra-videos section as one lazy item. It passes the section's video cells and current
 * padding to ExtraVideosRow, and sends each video click to onClickExtraVideo on the listener.
 */
package app.cell.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.contentdetail.rows.ExtraVideosRow
import app.content.click.DetailSection
import app.detail.actions.ContentClickListener

@androidx.compose.runtime.Stable
internal class ExtraVideosItem(
    private val item: DetailSection.ExtraVideos,
    private val contentDetailCellEventListener: ContentClickListener,
    private val padding: State<PaddingValues>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        val cells = item.extraVideoCells
        // padding.value is read during composition, so a padding change recomposes this item.
        ExtraVideosRow(
            contentPadding = padding.value,
            videos = cells,
            onClick = contentDetailCellEventListener::onClickExtraVideo,
        )
    }
}
