/*
 * Toggles meh for one content item on the IO dispatcher and returns updated user actions that keep
 * the old rating.
 */
package app.detail.usecase

import com.lorsatra.domain.content.entity.UserActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.content.api.UserActionRepository
import app.usecase3.SuspendUseCase

class OnClickMehedUseCase(
    private val userActionRepository: UserActionRepository,
) : SuspendUseCase<MehedRequestModel, UserActions>() {
    override suspend fun execute(parameters: MehedRequestModel): UserActions =
        withContext(Dispatchers.IO) {
            val contentCode = parameters.contentCode
            // Cancelling reports wish as false without asking the repository about it.
            if (parameters.cancel) {
                val mehData = userActionRepository.cancelMeh(contentCode)
                UserActions(
                    rating = parameters.oldUserActions.rating,
                    wish = false,
                    mehed = mehData.isMehed,
                )
            } else {
                // Setting meh also removes any wish. Both calls run concurrently and their results
                // fill wish and mehed, so a failure in either fails the whole call.
                val deferredCancelWish = async { userActionRepository.cancelWish(contentCode) }
                val deferredMeh = async { userActionRepository.meh(contentCode) }
                UserActions(
                    rating = parameters.oldUserActions.rating,
                    wish = deferredCancelWish.await().isWished,
                    mehed = deferredMeh.await().isMehed,
                )
            }
        }
}
