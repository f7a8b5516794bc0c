/*
 * Flips the wish state of one content code: cancels it when already set, otherwise sets it;
 * exceptions propagate and results are discarded.
 */
package app.usecase2

import app.content.api.UserActionRepository

class ToggleWishUseCase(private val userActionRepository: UserActionRepository) {
    suspend operator fun invoke(contentCode: String, isWished: Boolean) {
        if (isWished) userActionRepository.cancelWish(contentCode) else userActionRepository.wish(contentCode)
    }
}
