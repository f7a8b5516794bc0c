/*
 * Flips the meh state of one content code: cancels it when already set, otherwise sets it;
 * exceptions propagate and results are discarded.
 */
package app.usecase2

import app.content.api.UserActionRepository

class ToggleMehUseCase(private val userActionRepository: UserActionRepository) {
    suspend operator fun invoke(contentCode: String, isMehed: Boolean) {
        if (isMehed) userActionRepository.cancelMeh(contentCode) else userActionRepository.meh(contentCode)
    }
}
