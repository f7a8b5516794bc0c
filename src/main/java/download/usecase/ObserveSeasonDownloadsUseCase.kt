/*
 * Streams one user's downloads for a single TV season, passing the nullable mapping source to the
 * repository as is.
 */
package download.usecase

import download.DownloadRepository

class ObserveSeasonDownloadsUseCase(
    private val downloadRepository: DownloadRepository,
) {
    operator fun invoke(
        userCode: String,
        tvSeasonCode: String,
        mappingSource: String?,
    ) = downloadRepository.getSeasonDownloadsFlow(userCode, tvSeasonCode, mappingSource)
}
