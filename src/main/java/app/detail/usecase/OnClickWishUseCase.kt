/*
 * Adds or cancels a wish for one content item through the repository on the IO dispatcher. It
 * returns UserActions with the repository's wish state and the old rating kept.
 */
package app.detail.usecase

import com.lorsatra.domain.content.entity.UserActions
import app.content.api.UserActionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import app.usecase3.SuspendUseCase

class OnClickWishUseCase(
    private val userActionRepository: UserActionRepository,
) : SuspendUseCase<WishRequestModel, UserActions>() {
    override suspend fun execute(input: WishRequestModel): UserActions {
        return withContext(Dispatchers.IO) {
            // The current context here already holds Dispatchers.IO, so this block still runs on
            // IO.
            withContext(currentCoroutineContext()) {
                val wishCancel = input.cancel
                if (!wishCancel) {
                    // The async result is awaited at once, so the call runs in effect
                    // sequentially.
                    val wishResult = async { userActionRepository.wish(input.contentCode) }
                    // Adding a wish always sets mehed to false, while cancelling keeps the old
                    // mehed value.
                    UserActions(input.oldUserActions.rating, wishResult.await().isWished, false)
                } else {
                    val userWish = userActionRepository.cancelWish(input.contentCode)
                    UserActions(
                        input.oldUserActions.rating,
                        userWish.isWished,
                        input.oldUserActions.mehed)
                }
            }
        }
    }
}
