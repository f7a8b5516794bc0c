/*
 * Passes a ping payload for a user and a download to the repository, with all three values
 * nullable and forwarded as is.
 */
package download.usecase

import download.DownloadRepository

class UpdateDownloadPingPayloadUseCase(
    private val downloadRepository: DownloadRepository,
) {
    suspend operator fun invoke(pingPayload: String?, userCode: String?, downloadId: String?) {
        downloadRepository.updateDownloadPingPayload(pingPayload, userCode, downloadId)
    }
}
