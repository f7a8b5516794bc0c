package app.notice

import kotlin.coroutines.cancellation.CancellationException

class ReadNotificationUseCase(private val repository: NoticeRepository) {

    /**
     * Any exception thrown by the repository, other than cancellation, is captured into a failed
     * Result instead of propagating.
     */
    suspend operator fun invoke(id: String): Result<Unit> = runCatching {
        repository.read(id)
    }.onFailure { if (it is CancellationException) throw it }
}
