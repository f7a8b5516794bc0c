/*
 * Starts a download only after CheckDownloadableUseCase passes. A failed check throws its
 * DownloadException, and the repository is never called.
 */
package download.usecase

import com.lorsatra.domain.content.entity.MappingSource
import download.DownloadRepository

class StartDownloadUseCase(
    private val downloadRepository: DownloadRepository,
    private val checkDownloadableUseCase: CheckDownloadableUseCase,
) {
    suspend operator fun invoke(
        contentCode: String?,
        mappingSource: MappingSource?,
        mappingSourceDisplayName: String?,
        isAdultContent: Boolean,
        isTheaterContent: Boolean,
    ) {
        // The eligibility check uses only the adult and theater flags. The content code and
        // mapping details go straight to the repository.
        if (checkDownloadableUseCase(isAdultContent, isTheaterContent)) {
            downloadRepository.startDownload(contentCode, mappingSource, mappingSourceDisplayName)
        }
    }
}
