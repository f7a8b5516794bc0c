/*
 * Opens one content item. It asks the main view model for the item's content type, then launches
 * the webtoon viewer for webtoons and plays the video with the given mapping source for any other
 * type.
 */
package app.di4

import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.wplay.MainNavActivity
import webtoon.navigation.WebtoonViewerLauncher

class PlayContent(
    private val activity: MainNavActivity,
    private val contentId: String,
    private val source: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // If no type is found for the id, nothing opens and no error is raised.
        val contentType = activity.mainViewModel.getContentType(contentCode = contentId) ?: return
        if (contentType.isWebtoon) {
            WebtoonViewerLauncher.startWebtoonViewer(
                context = activity,
                contentId = contentId,
                externalSource = null,
            )
        } else {
            activity.playVideo(
                contentCode = contentId,
                contentType = contentType,
                mappingSource = source,
            )
        }
    }
}
