/*
 * Binds an episode's image, progress, number, title and duration to an episode card view. The view
 * is created in onCreateView and filled in onBindViewHolder.
 */
package ui.episode

import android.content.Context
import app.leanback2.TypedPresenter
import app.ui.contentcard.EpisodeCardView
import com.lorsatra.remote.legacy.Episode

class EpisodeCardPresenter(context: Context) : TypedPresenter<Episode, EpisodeCardView>(context) {

    override fun onCreateView(): EpisodeCardView = EpisodeCardView(context)

    override fun onBindViewHolder(episode: Episode, cardView: EpisodeCardView) {
        // With no stillcut, null is passed as the image.
        cardView.setImage(episode.stillcut?.properForLargeView)
        // Progress comes from the start time relative to the duration.
        cardView.setProgress(episode.startTime, episode.duration)
        cardView.setEpisodeNumber(episode.displayNumber)
        cardView.setTitle(episode.title)

        cardView.setDuration(episode.duration)
    }
}
