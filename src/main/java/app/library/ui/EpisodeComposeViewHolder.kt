/*
 * Renders one episode of a downloaded series as a Compose episode cell inside a RecyclerView row.
 * bind collects the episode's download state and derives both the download indicator and the play
 * state from it. Watch progress comes from the saved position and duration. Row taps go straight
 * to the cell click listener with the model, while the download button sends the episode's
 * identifiers and current state to the download listener.
 */
package app.library.ui

import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource

import app.comment3.EpisodeAccessState
import app.comment3.MaltEpisodeCell
import app.download3.DownloadActionListener
import app.inject.CellClickListener
import app.theme.MaltTheme
import com.lorsatra.malt_android.component.button.MaltDownloadState
import com.lorsatra.wplay.R
import app.content2.LibraryDownloadEpisodeModel

class EpisodeComposeViewHolder(
    parent: ViewGroup,
    internal val downloadClickListener: DownloadActionListener,
    private val contentClickListener: CellClickListener,
) : LibraryViewHolder(ComposeView(parent.context)) {

    fun bind(model: LibraryDownloadEpisodeModel) {
        (itemView as ComposeView).setContent {
            MaltTheme {
                // The episode model's lazy download state is used without a null check, so unlike
                // movie rows there is no Idle fallback here.
                val state = model.lazyContentDownloadState.collectDownloadState()
                MaltEpisodeCell(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.margin_3x))
                        .fillMaxWidth(),
                    title = model.titleAndSubtitle.subtitle ?: "",
                    subtitle = model.getListCellSubtitle(),
                    thumbnailUri = model.thumbnail,
                    description = model.description ?: "",
                    maxProgress = model.durationSec,
                    progress = model.positionSec,
                    downloadState = state.value,
                    playState = if (state.value == MaltDownloadState.Done) {
                        // Only the Done state marks the episode Downloaded; every other state,
                        // including one still in progress, falls to NotDownloaded.
                        EpisodeAccessState.Downloaded
                    } else {
                        EpisodeAccessState.NotDownloaded
                    },
                    onClick = remember(this@EpisodeComposeViewHolder, model) {
                        { contentClickListener.onClick(model) }
                    },
                    onDownloadClick = remember(this@EpisodeComposeViewHolder, model, state) {
                        {
                            // state.value is read when the button is pressed, so the listener gets
                            // the state at click time rather than the state at remember time.
                            downloadClickListener.onClickDownload(
                                model.lazyContentDownloadState.downloadId ?: "",
                                model.titleAndSubtitle,
                                model.contentCode,
                                model.contentType,
                                state.value,
                                model.mappingSource,
                            )
                        }
                    }
                )
            }
        }
    }
}
