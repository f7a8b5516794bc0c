/*
 * Looks up local download info for a content item and posts an auto-next NextPlayContent for it,
 * or null when none is found. The lookup prefers the mapping source of the item's last play and
 * otherwise uses the default.
 */
package app.player.autonext

import app.playback2.ContentDetail
import app.playback2.NextPlayContent
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.download.model.DownloadInfo
import com.lorsatra.wplay.ui.player.error.GetLocalVideoError

internal suspend fun NextContentController.setupNextContentCoroutine(content: ContentDetail) {
    val contentId = content.id
    val preferredMappingSource = content.playability?.lastPlay?.mappingSource

    val loaded = try {
        downloadInfoLoader.load(
            contentCode = contentId,
            mappingSource = preferredMappingSource ?: MappingSource.DefaultMappingSource,
            userCode = userCode,
            ingredientsToResume = null
        )
    } catch (e: GetLocalVideoError) {
        // A GetLocalVideoError counts as no download, so null is posted instead of the error
        // propagating.
        null
    }

    val downloadedVideo: DownloadInfo? = loaded?.info

    if (downloadedVideo != null) {
        // countDownEnabled copies the controller's autoNextEnabled flag as it stands at this
        // moment.
        nextPlayContentSource.postValue(
            NextPlayContent(
                content = content,
                title = downloadedVideo.title.orEmpty(),
                thumbnailUrl = downloadedVideo.backdrop?.properForLargeView,
                countDownEnabled = autoNextEnabled
            )
        )
    } else {
        // Posting null replaces any value posted earlier.
        nextPlayContentSource.postValue(null)
    }
}
