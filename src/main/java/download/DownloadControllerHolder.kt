package download

import download.controller.DownloadController

/**
 * Implemented by the activities whose download buttons act through the host's download
 * controller.
 */
interface DownloadControllerHolder {
    val downloadController: DownloadController
}
