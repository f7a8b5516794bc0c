package app.notice

class ReadNotificationUseCase(private val repository: NoticeRepository) {

    /**
     * Any exception thrown by the repository, including cancellation, is captured into a failed
     * Result instead of propagating.
     */
    suspend operator fun invoke(id: String): Result<Unit> = runCatching {
        repository.read(id)
    }
}
