/*
 * Returns the progress state stream for one download id, straight from the repository with no
 * filtering or mapping added here.
 */
package download.usecase

import com.lorsatra.domain.download.model.DownloadProgressState
import download.DownloadRepository
import kotlinx.coroutines.flow.Flow

/**
 * 다운로드 진행률 상태 Flow
 */
class ObserveDownloadProgressUseCase(
    private val downloadRepository: DownloadRepository,
) {
    operator fun invoke(downloadId: String): Flow<DownloadProgressState> {
        return downloadRepository.getDownloadProgressStateFlow(downloadId)
    }
}
