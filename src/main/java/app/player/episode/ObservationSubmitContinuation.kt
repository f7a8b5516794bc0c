/*
 * Feeds each emitted PagingData into the dialog's adapter. submitData suspends while that
 * generation stays active, so the collector resumes only after it is replaced.
 */
package app.player.episode

import androidx.paging.PagingData
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog
import sibling.episode.SiblingEpisode

class ObservationSubmitContinuation(private val dialog: SiblingEpisodeDialog) :
    suspend (PagingData<SiblingEpisode>) -> Unit {
    override suspend fun invoke(value: PagingData<SiblingEpisode>) {
        dialog.episodeAdapter.submitData(value)
    }
}
