/*
 * Builds the previous-content entry: it loads local download info using the last-play mapping
 * source or the default, then posts a NextPlayContent or null to prevPlayContentSource.
 */
package app.player.autonext

import app.playback2.ContentDetail
import app.playback2.NextPlayContent
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.download.model.DownloadInfo
import com.lorsatra.wplay.ui.player.error.GetLocalVideoError

internal suspend fun NextContentController.setupPrevContentCoroutine(content: ContentDetail) {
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
        // Only GetLocalVideoError is caught and treated as no download; other exceptions still
        // propagate.
        null
    }

    val downloadedVideo: DownloadInfo? = loaded?.info

    if (downloadedVideo != null) {
        // No countDownEnabled is passed here, so that field keeps the default value of
        // NextPlayContent.
        prevPlayContentSource.postValue(
            NextPlayContent(
                content = content,
                title = downloadedVideo.title.orEmpty(),
                thumbnailUrl = downloadedVideo.backdrop?.properForLargeView
            )
        )
    } else {
        prevPlayContentSource.postValue(null)
    }
}
