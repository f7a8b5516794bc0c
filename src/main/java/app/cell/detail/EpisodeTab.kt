/*
 * Renders the episode tab of a content detail screen as one lazy column: a header row with the
 * episode selector and its sort label, followed by one cell per paging item. Sort order comes from
 * a StateFlow and episodes from a paging flow. Sort, download and cell clicks are passed up
 * through callbacks rather than handled here. Each cell's download state is collected from its
 * episode's lazy download state when one exists.
 */
package app.cell.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import app.cell.mapper.toMaltBadge
import app.comment3.MaltEpisodeCell
import app.comment3.EpisodeAccessState
import app.contentdetail2.SortOrder
import app.detail.actions.CellItem.Episode as Episode2
import app.injection.contentdetail.StringResources
import app.theme.ThemeAccessor
import com.lorsatra.malt_android.component.selector.MaltEpisodeSelector
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun ContentDetailEpisodeTab(
    modifier: Modifier = Modifier,
    episodeSortTypeStateFlow: StateFlow<SortOrder?>,
    episodeIndex: Int,
    episodePagingFlow: Flow<PagingData<Episode2>>,
    onClickEpisodeSort: () -> Unit,
    onEpisodeAction: (Episode2, isDownloadAction: Boolean) -> Unit = { _, _ -> },
    onEpisodeClick: (Episode2) -> Unit = {},
) {
    // Collection follows the lifecycle, so updates are not collected while the screen is below the
    // started state.
    val sortOrder by episodeSortTypeStateFlow.collectAsStateWithLifecycle()
    val episodes = episodePagingFlow.collectAsLazyPagingItems()
    val sizeClass = ThemeAccessor.sizeClass
    // Keyed on sizeClass, so the padding is only recomputed when the size class changes.
    val episodeContentPadding by remember(sizeClass) { derivedStateOf { sizeClass.detailTabEdgePadding } }

    LazyColumn(
        modifier = modifier,
        contentPadding = episodeContentPadding,
    ) {
        // The header always takes the first slot of the column, ahead of every episode.
        item {
            MaltEpisodeSelector(
                episodeIndex = episodeIndex,
                sortByText = when (sortOrder) {
                    SortOrder.LATEST -> stringResource(StringResources.sort_recent)
                    SortOrder.OLDEST -> stringResource(StringResources.sort_broadcasting)
                    // The order is not known yet.
                    null -> ""
                },
                onClickSort = onClickEpisodeSort,
            )
        }

        // Reading episodes[it] also tells paging which index is in view, which drives further
        // loads; a not-yet-loaded slot is null and renders nothing.
        items(episodes.itemCount) {
            val episode = episodes[it] ?: return@items
            // When lazyContentDownloadState is null, downloadState is null for that cell.
            val downloadState by rememberUpdatedState(
                episode.lazyContentDownloadState?.collectDownloadState()?.value,
            )
            MaltEpisodeCell(
                modifier = Modifier.fillMaxWidth(),
                title = episode.titleAndSubtitle.title,
                subtitle = episode.titleAndSubtitle.subtitle,
                description = episode.description,
                thumbnailUri = episode.thumbnail,
                maxProgress = episode.positionAndDuration.duration.inWholeSeconds.toInt(),
                progress = episode.positionAndDuration.position.inWholeSeconds.toInt(),
                downloadState = downloadState,
                badges = episode.cellBadges.map { it.toMaltBadge() },
                playState = when {
                    // The first matching branch wins. Any playable episode ends up Playable,
                    // whatever its purchase flags are. A non-playable episode is Locked if it is
                    // purchasable with a TVOD service, or if it has an SVOD service. Otherwise it
                    // has no play state.
                    !episode.contentType.isWebtoon && episode.playable -> EpisodeAccessState.Playable
                    episode.playable -> EpisodeAccessState.Playable
                    episode.isPurchasable && episode.isTvodService -> EpisodeAccessState.Locked
                    episode.isSvodService -> EpisodeAccessState.Locked
                    else -> null
                },
                onDownloadClick = { onEpisodeAction(episode, true) },
                onClick = { onEpisodeClick(episode) },
            )
        }
    }
}
