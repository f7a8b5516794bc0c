/*
 * Streams all downloads that belong to the given user code, delegating directly to the repository.
 */
package download.usecase

import download.DownloadRepository

/**
 * 사용자 다운로드 Flow
 */
class ObserveUserDownloadsUseCase(
    private val downloadRepository: DownloadRepository,
) {
    operator fun invoke(userCode: String) = downloadRepository.getUserDownloadFlow(userCode)
}
