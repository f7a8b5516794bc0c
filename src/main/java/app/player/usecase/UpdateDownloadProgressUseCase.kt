/*
 * Saves a download's playback position for a user, converted to whole seconds by truncation, so
 * 90.7 seconds is stored as 90.
 */
package app.player.usecase

import download.DownloadRepository
import kotlin.time.Duration

class UpdateDownloadProgressUseCase(private val downloadRepository: DownloadRepository) {
    suspend operator fun invoke(downloadId: String, userCode: String, position: Duration) {
        downloadRepository.updateDownloadContentProgress(downloadId, userCode, position.inWholeSeconds.toInt())
    }
}
