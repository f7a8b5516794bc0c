package app.notice

class ReadNotificationWithPressIdUseCase(private val repository: NoticeRepository) {

    /**
     * Repository failures come back as a failed Result; the caller must check it rather than
     * catch.
     */
    suspend operator fun invoke(pressId: String): Result<Unit> = runCatching {
        repository.readWithPressId(pressId)
    }
}
