/*
 * Removes every download listed for the given user code, whatever its state, with one repository
 * call per entry.
 */
package download.usecase

import download.DownloadRepository

/**
 * 사용자 다운로드 삭제
 */
class RemoveUserDownloadContentsUseCase(
    private val downloadRepository: DownloadRepository,
) {
    suspend operator fun invoke(userCode: String?) {
        downloadRepository.getUserDownloadList(userCode).forEach { downloadRepository.removeDownload(it.downloadId) }
    }
}
