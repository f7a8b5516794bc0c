/*
 * Asks the view model whether a new profile can be added to the group, then posts one event to the
 * click LiveData. On success it posts an edit action for the given profile, and otherwise a
 * convert-error action carrying the returned error texts.
 */
package app.profileselection.callbacks

import app.event.Event2
import app.group.ProfileClickType
import app.profile.actions.ConvertErrorAction
import app.profile.actions.ProfileEditAction
import com.lorsatra.domain.user.entity.User
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.ui.profileSelection.ProfileSelectionViewModel
import kotlinx.coroutines.CoroutineScope

class AddProfileClickCoroutine(
    private val viewModel: ProfileSelectionViewModel,
    private val user: VirtualUser
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the check throws, runCatching swallows the exception and nothing is posted.
        runCatching { viewModel.checkGroupAddableUseCase() }
            .onSuccess {
                // A null result counts as failure, so the error action is posted with all three
                // error fields null.
                when {
                    // 신규 추가 가능
                    it?.isConvertSuccessful == true -> handleSuccess()
                    // 추가 불가능
                    else -> handleFailure(it)
                }
            }
    }

    private fun handleSuccess() {
        viewModel.sendProfileClick(ProfileClickType.NewProfileClick)
        viewModel.clickResultLiveData.value = Event2(
            ProfileEditAction(user, viewModel.pendingAction)
        )
    }

    /**
     * The parameter shadows the field: user here is the check result, while this.user is the
     * profile being added.
     */
    private fun handleFailure(user: User?) {
        viewModel.clickResultLiveData.value = Event2(
            ConvertErrorAction(
                virtualUser = this.user,
                pendingAction = viewModel.pendingAction,
                convertErrorTitle = user?.convertErrorTitle,
                convertErrorMessage = user?.convertErrorMessage,
                targetErrorGuideAction = user?.targetErrorGuideAction
            )
        )
    }
}
