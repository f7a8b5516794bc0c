/*
 * When invoked, runs one download operation on a single download id, chosen by the action code.
 */
package app.download

class DownloadActionRunner(private val downloadManager: DownloadInteractorsImpl, private val downloadId: String, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                downloadManager.refreshDownload(downloadId)
            }

            1 -> {
                downloadManager.resumeDownload(downloadId)
            }

            else -> {
                // Any action value other than 0 or 1, negatives included, removes the download.
                downloadManager.removeDownload(downloadId)
            }
        }
    }
}
