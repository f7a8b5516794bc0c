/*
 * Shows the popular-episodes section as a lazy item whose episode list comes from a flow collected
 * only while the lifecycle is at least started. The row also gets the section's title and
 * subtitle, a see-all SwitchAction built from 18, and episode click and download handlers on the
 * listener.
 */
package app.cell.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.actions.SwitchAction
import app.contentdetail.rows.PopularEpisodesRow
import app.content.click.DetailSection
import app.detail.actions.ContentClickListener

@androidx.compose.runtime.Stable
internal class PopularEpisodesItem(
    private val item: DetailSection.PopularEpisodes,
    private val contentDetailCellEventListener: ContentClickListener,
    private val padding: State<PaddingValues>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        // Starts as an empty list, so the row first draws with no episodes until the flow emits.
        val cells by item.episodeCells.collectAsStateWithLifecycle(initialValue = emptyList())
        // Remembered on the section and listener, so onMore reuses one action until either of them
        // changes.
        val onSeeAllAction = remember(item, contentDetailCellEventListener) {
            SwitchAction(
                18,
                item,
                contentDetailCellEventListener,
            )
        }
        PopularEpisodesRow(
            contentPadding = padding.value,
            headerTitle = item.title,
            headerSubtitle = item.subtitle,
            episodes = cells,
            onMore = { onSeeAllAction() },
            onClickEpisode = contentDetailCellEventListener::onClickEpisodeCell,
            onSelectEpisode = contentDetailCellEventListener::onClickDownloadEpisode,
        )
    }
}
