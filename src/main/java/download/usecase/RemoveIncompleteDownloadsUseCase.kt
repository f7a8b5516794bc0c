/*
 * Takes the current user's code from the user repository and lists that user's downloads. It
 * removes each entry whose state is not Done.
 */
package download.usecase

import com.lorsatra.domain.download.model.DownloadState
import download.DownloadRepository
import app.user.UserRepository

/**
 * 사용자 다운로드 중 불완전 다운로드 삭제
 */
class RemoveIncompleteDownloadsUseCase(
    private val downloadRepository: DownloadRepository,
    private val userRepository: UserRepository,
) {
    suspend operator fun invoke() {
        val userCode = userRepository.userCode
        downloadRepository.getUserDownloadList(userCode).forEach {
            // 불완전한 다운로드 삭제
            if (downloadRepository.getDownloadState(it.downloadId) != DownloadState.Done) {
                downloadRepository.removeDownload(it.downloadId)
            }
        }
    }
}
