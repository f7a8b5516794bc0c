package download.event

/**
 * Sends the analytics events of a download's life: its start (with the chosen quality), its
 * completion and the error pop-up shown for it.
 */
interface DownloadEventController {

    suspend fun sendStartDownload(downloadId: String, quality: String)

    suspend fun sendCompleteDownload(downloadId: String)

    suspend fun sendShowDownloadErrorPopUp(downloadId: String)
}
