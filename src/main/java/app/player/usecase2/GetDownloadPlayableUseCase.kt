/*
 * Resolves a download id to its playable video by delegating to the download repository.
 */
package app.player.usecase2

import app.playback2.DownloadPlayableVideo
import download.DownloadRepository

class GetDownloadPlayableUseCase(
    private val downloadRepository: DownloadRepository
) {
    suspend operator fun invoke(downloadId: String): DownloadPlayableVideo {
        // Repository errors reach the caller uncaught.
        return downloadRepository.getDownloadPlayable(downloadId)
    }
}
