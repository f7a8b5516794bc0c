package app.notice

class UnseenNotificationUseCase(private val repository: NoticeRepository) {

    /**
     * The unread count arrives as a successful Result, or as a failure carrying the thrown
     * exception.
     */
    suspend operator fun invoke(): Result<Int> = runCatching {
        repository.unread()
    }
}
