package download

import com.lorsatra.wplay.core.dto.info.DownloadInfo

/**
 * Looks up the stored DownloadInfo of a download id and hands it to a callback.
 */
interface DownloadInfoFinder {

    fun findDownloadInfo(downloadId: String, callback: DownloadInfoCallback)

    /**
     * Receives the result of one lookup; info is null when nothing is stored for the id.
     */
    open class DownloadInfoCallback {
        open fun onFoundContent(info: DownloadInfo?) {
        }
    }
}
