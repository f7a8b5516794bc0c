/*
 * Reports download lifecycle moments to analytics: each method first loads the DownloadInfo for
 * the id and the current user's code, and sends nothing when that lookup returns null. The error
 * popup goes only to the stats tracker, while start and completion also notify the second event
 * sender with the content id, type name, title and duration divided by 60.
 */
package app.download.ui

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import app.analytics2.AnalyticsEventSender
import app.callback4.UserCodeUseCase
import app.download2.DownloadInfoUseCase
import com.lorsatra.domain.download.model.DownloadInfo
import download.event.DownloadEventController

class DownloadEventControllerImpl(
    private val getDownloadInfoUseCase: DownloadInfoUseCase,
    private val getUserCodeUseCase: UserCodeUseCase,
    private val statsController: AnalyticsTracker,
    private val singularEventSender: AnalyticsEventSender
) : DownloadEventController {

    override suspend fun sendShowDownloadErrorPopUp(downloadId: String) {
        getDownloadInfoUseCase(downloadId = downloadId, userCode = getUserCodeUseCase())?.run {
            statsController.sendEvent(
                -1,
                TrackingEvent.SHOW_DOWNLOAD_ERROR_POPUP.eventName,
                mapOf("title" to title)
            )
        }
    }

    override suspend fun sendCompleteDownload(downloadId: String) {
        getDownloadInfoUseCase(downloadId = downloadId, userCode = getUserCodeUseCase())?.run {
            statsController.sendEvent(
                -1,
                TrackingEvent.DOWNLOAD_COMPLETE.eventName,
                mapOf("title" to title)
            )

            // orEmpty turns a null title into an empty string for this sender, while the stats map
            // above receives title unchanged.
            singularEventSender.sendSavedMediaEvent(
                content.id,
                content.contentType.typeName,
                title.orEmpty(),
                duration / 60
            )
        }
    }

    /**
     * downloadQuality is passed through unchanged as the quality parameter, next to the title.
     */
    override suspend fun sendStartDownload(downloadId: String, downloadQuality: String) {
        getDownloadInfoUseCase(downloadId = downloadId, userCode = getUserCodeUseCase())?.run {
            statsController.sendEvent(
                -1,
                TrackingEvent.START_DOWNLOAD.eventName,
                mapOf("title" to title, "quality" to downloadQuality)
            )

            singularEventSender.sendStartDownloadMediaEvent(
                content.id,
                content.contentType.typeName,
                title.orEmpty(),
                duration / 60
            )
        }
    }
}
