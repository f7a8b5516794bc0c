/*
 * Asks the repository to refresh one download's license, forwarding the nullable id as is.
 */
package download.usecase

import download.DownloadRepository

class RefreshDownloadLicenseUseCase(
    private val downloadRepository: DownloadRepository,
) {
    suspend operator fun invoke(downloadId: String?) {
        downloadRepository.refreshDownloadLicense(downloadId)
    }
}
