/*
 * Exposes the episode cell to Compose by wrapping the MaltEpisodeCell view in AndroidView through
 * EpisodeCellBinder. The factory creates, styles and binds a view once. Each update builds a fresh
 * binder from the current arguments and calls only update, so the selectable foreground is applied
 * only at creation.
 */
package app.comment3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.viewinterop.AndroidView
import com.lorsatra.malt_android.component.badge.MaltCellBadge
import com.lorsatra.malt_android.component.button.MaltDownloadState

/**
 * The defaults give a plain cell with no description, thumbnail, progress, download state, badges
 * or play state, and with no-op click handlers.
 */
@Composable
public fun MaltEpisodeCell(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    description: String = "",
    thumbnailUri: String = "",
    maxProgress: Int = 0,
    progress: Int = 0,
    downloadState: MaltDownloadState? = null,
    badges: List<MaltCellBadge.BadgeData> = emptyList(),
    playState: EpisodeAccessState? = null,
    onClick: () -> Unit = {},
    onDownloadClick: () -> Unit = {},
) {
    // clipToBounds keeps the view's drawing inside the composable's bounds.
    AndroidView(
        factory = { context ->
            EpisodeCellBinder(
                title, subtitle, thumbnailUri, description, maxProgress, progress,
                downloadState, onDownloadClick, badges, playState, onClick,
            ).invoke(context)
        },
        modifier = modifier.clipToBounds(),
        update = { view ->
            EpisodeCellBinder(
                title, subtitle, thumbnailUri, description, maxProgress, progress,
                downloadState, onDownloadClick, badges, playState, onClick,
            ).update(view)
        },
    )
}
