/*
 * Asks the repository to reset the tutorial, reporting only success or the caught exception.
 */
package app.usecase2

import app.content.api.UserActionRepository

class ResetTutorialUseCase(private val userActionRepository: UserActionRepository) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        userActionRepository.resetTutorial()
    }
}
