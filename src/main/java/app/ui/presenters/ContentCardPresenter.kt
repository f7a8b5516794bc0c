/*
 * Binds intended content to episode cards and checks the content cache, so the episode shown and
 * its progress come from whichever source is newer.
 */
package app.ui.presenters

import android.content.Context
import app.leanback2.TypedPresenter
import app.ui.contentcard.EpisodeCardView
import cache.ContentCacheManager
import com.lorsatra.wplay.model.items.ContentIntent
import com.lorsatra.wplay.model.items.IntendedContent

class ContentCardPresenter(context: Context) : TypedPresenter<IntendedContent, EpisodeCardView>(context) {

    override fun onCreateView() = EpisodeCardView(context)

    override fun onBindViewHolder(content: IntendedContent, cardView: EpisodeCardView) {
        val legacyContent = content.content ?: return
        val additional = ContentCacheManager.getContent(legacyContent.code)
        // Prefer the cached entry's episode when it is newer than the bound content
        val latestEpisode = if ((additional?.timeStamp ?: -1L) > legacyContent.timeStamp) {
            additional?.currentWatchingEpisode
        } else {
            legacyContent.currentWatchingEpisode
        }
        cardView.apply {
            setTexts(title = legacyContent.title, displayNumber = latestEpisode?.displayNumber)
            setImage(legacyContent.thumbnail?.properForMediumView ?: legacyContent.stillcut?.properForLargeView)
            setBadge(legacyContent)
            setDisableVisibility(!legacyContent.isPlayableOnBox())
            // Only WATCHING items show progress. If the chosen episode is null, even after a newer
            // cache entry, the content's own times are used; other intents get 0 of 0.
            if (content.intent == ContentIntent.WATCHING) {
                if (latestEpisode != null) {
                    setProgress(
                        progress = latestEpisode.startTime,
                        max = latestEpisode.duration
                    )
                } else {
                    setProgress(progress = legacyContent.startTime, max = legacyContent.duration)
                }
            } else {
                setProgress(0, 0)
            }
        }
    }

    /**
     * Clears the image after the base unbind, so a recycled card does not keep the previous item's
     * picture.
     */
    override fun onUnbindViewHolder(cardView: EpisodeCardView) {
        super.onUnbindViewHolder(cardView)
        cardView.clearImage()
    }
}
