package usecase

import app.content.api.UserActionRepository

/** Whether the user keeps the content [contentId] in the wish list. */
class IsWishedUseCase(private val userActionRepository: UserActionRepository) {
    suspend operator fun invoke(contentId: String): Boolean = userActionRepository.isWished(contentId)
}
