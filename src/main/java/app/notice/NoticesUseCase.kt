/*
 * Callable use case that reads the repository's notices property afresh on each invocation.
 */
package app.notice

class NoticesUseCase(
    private val repository: NoticeRepository,
) {
    operator fun invoke() = repository.notices
}
