/*
 * Drives the profile add, edit and delete screen. The edited VirtualUser and the screen's UI state
 * are read from the saved state, and user inputs are mutated through the state's input holder.
 * Add, edit and delete requests run on the default dispatcher through
 * requestProfileChangeCoroutine, with a loading text, the work block and a target ScreenState.
 * Failures reach loadState via ProfileEditExceptionHandler, and dismissError resets it to idle.
 * The first passcode entered is kept as currentPasscode and sent with edit and delete requests.
 * Analytics events go to the injected logger at the end of each request block.
 */
package com.lorsatra.wplay.ui.profileEdit

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.ui.profileEdit.model.ProfileEditScreenUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import download.usecase.RemoveUserDownloadContentsUseCase
import app.feedback.state.ScreenState
import app.groupmember.usecase.CheckUserHasPasscodeUseCase
import app.groupmember.usecase.GetUserAgeRatingUseCase
import app.callback4.AddGroupUserUseCase
import app.callback4.DeleteGroupUserUseCase
import app.callback4.EditGroupUserUseCase
import app.callback4.IsCurrentUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.profileedit.di.ProfileEditEventSender
import app.profileedit.di.ProfileEventLogger
import app.profileedit.di.requestProfileChangeCoroutine

@HiltViewModel
class ProfileEditViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val removeUserDownloadContentsUseCase: RemoveUserDownloadContentsUseCase,
    private val checkUserHasPasscodeUseCase: CheckUserHasPasscodeUseCase,
    private val getUserAgeRatingUseCase: GetUserAgeRatingUseCase,
    private val isCurrentUserUseCase: IsCurrentUserUseCase,
    private val addUserUseCase: AddGroupUserUseCase,
    private val editUserUseCase: EditGroupUserUseCase,
    private val deleteUserUseCase: DeleteGroupUserUseCase,
    private val profileEditEventController: ProfileEventLogger
) : ViewModel(), ProfileEditEventSender {

    /**
     * The initial value is built from the saved VirtualUser and whether it has a passcode. If the
     * saved state already holds a value under this key, that value is used instead.
     */
    val uiState: StateFlow<ProfileEditScreenUiState> =
        savedStateHandle.getStateFlow(KEY_PROFILE_EDIT_UI_STATE, ProfileEditScreenUiState.fromVirtualUser(getVirtualUser(), checkUserHasPasscodeUseCase(getVirtualUser().code.orEmpty())))

    /**
     * Stays empty until the age rating lookup in init succeeds, and stays empty if the lookup
     * fails.
     */
    private val _userAgeRating = MutableStateFlow("")
    val userAgeRating: StateFlow<String> = _userAgeRating.asStateFlow()

    /**
     * Internal so that ProfileEditExceptionHandler can write error states into it.
     */
    internal val _loadState = MutableStateFlow<ScreenState>(ScreenState.IdleState)
    val loadState: StateFlow<ScreenState> = _loadState.asStateFlow()

    private val exceptionHandler = ProfileEditExceptionHandler(this)

    /**
     * Set only once, by the first setCurrentPasscode call. It is passed to both the edit and
     * delete use cases.
     */
    private var currentPasscode: String? = null

    init {
        viewModelScope.launch {
            // Falls back to the session user's code only when the saved user's code is null or
            // empty. If both are missing, the lookup is skipped.
            val userCode = userCode
                .ifEmpty { UserSession.getUser()?.code } ?: return@launch
            getUserAgeRatingUseCase(userCode)
                .onSuccess { _userAgeRating.value = it.name }
                .onFailure { it.printStackTrace() }
        }
    }

    fun changeProfileImgUri(uri: Uri?) {
        // Mutates the holder inside the current state; no new value is set on uiState here.
        uiState.value.userInputsHolder.updateProfileImageUri(uri)
    }

    fun completeProfileChange() {
        // The mode is read once, and it picks both the loading text and the completion event.
        val txt = if (uiState.value.isEdit) R.string.change_loading else R.string.add_loading
        val onComplete: () -> Unit = if (uiState.value.isEdit) ::sendProfileEditEvent else ::sendProfileAddEvent
        // The holder is captured before launch. Its fields are read only when the block runs on
        // the default dispatcher.
        val userInputsHolder = uiState.value.userInputsHolder
        viewModelScope.launch(
            Dispatchers.Default + exceptionHandler,
            block = { requestProfileChangeCoroutine(txt, {
                val isEdit = uiState.value.isEdit
                val userName = userInputsHolder.userName
                // The image URI is sent only when it differs from the saved user's large photo
                // URI; otherwise null is sent.
                val profileImageUri = userInputsHolder.profileImageUri.takeIf { isProfileImageChanged() }
                val passcode = userInputsHolder.passcode
                if (isEdit) {
                    // A passcode equal to the "****" placeholder is sent as null. currentPasscode
                    // is passed alongside it.
                    editUserUseCase(getVirtualUser().code.orEmpty(), userName, profileImageUri, passcode.takeIf { it != "****" }, currentPasscode)
                } else {
                    addUserUseCase(userName, profileImageUri, passcode)
                }
                // isProfileImageChanged is rechecked against the current state after the add or
                // edit call returns.
                if (isProfileImageChanged()) {
                    sendLegacyProfileChangeImageEvent(uiState.value.isEdit)
                }
                onComplete()
            }, ScreenState.ExitState) }
        )
    }

    fun dismissError() {
        _loadState.value = ScreenState.IdleState
    }

    fun getHasPasscode(): Boolean {
        return checkUserHasPasscodeUseCase(getVirtualUser().code.orEmpty())
    }

    val userCode: String
        get() = getVirtualUser().code.orEmpty()

    fun removeProfile() {
        // Chosen before launch. Deleting the current user leads to profile selection, while
        // deleting any other user just exits.
        val screenState = if (isCurrentUserUseCase(userCode)) ScreenState.NavigateToProfileSelectionState else ScreenState.ExitState
        viewModelScope.launch(
            Dispatchers.Default + exceptionHandler,
            block = { requestProfileChangeCoroutine(R.string.remove_profile_loading, {
                // Downloads are removed before the user is deleted. A null code skips removal, but
                // the delete call then receives an empty code.
                removeDownloads(getVirtualUser().code)
                deleteUserUseCase(getVirtualUser().code.orEmpty(), currentPasscode)
                sendProfileDeleteEvent()
            }, screenState) }
        )
    }

    fun getVirtualUser(): VirtualUser {
        // Throws IllegalStateException when no VirtualUser is saved under the key, which also
        // fails uiState construction.
        return checkNotNull(savedStateHandle.get<VirtualUser>(KEY_VIRTUAL_USER))
    }

    private fun isProfileImageChanged(): Boolean {
        // For example, a saved user with no photo gives null, so any non-null chosen URI counts as
        // a change, while choosing nothing counts as unchanged.
        return uiState.value.userInputsHolder.profileImageUri != getVirtualUser().photo?.properLargeImage?.let { Uri.parse(it) }
    }

    private suspend fun removeDownloads(code: String?) {
        if (code == null) {
            return
        }
        removeUserDownloadContentsUseCase(code)
    }

    fun setCurrentPasscode(passcode: String) {
        // Later calls do nothing. The first call also clears the passcode held in the input
        // holder.
        if (currentPasscode == null) {
            currentPasscode = passcode
            setNewPasscode(null)
        }
    }

    fun setNewPasscode(passcode: String?) {
        uiState.value.userInputsHolder.updatePasscode(passcode)
    }

    companion object {
        private const val KEY_PROFILE_EDIT_UI_STATE = "profileEditUiState"
        private const val KEY_VIRTUAL_USER = "virtualUser"
    }

    /**
     * Each of these overrides forwards the event unchanged to the injected ProfileEventLogger.
     */
    override fun sendLegacyProfileChangeImageEvent(isEditPage: Boolean) {
        profileEditEventController.sendLegacyProfileChangeImageEvent(isEditPage)
    }

    override fun sendProfileAddEvent() {
        profileEditEventController.sendProfileAddEvent()
    }

    override fun sendProfileDeleteEvent() {
        profileEditEventController.sendProfileDeleteEvent()
    }

    override fun sendProfileEditEvent() {
        profileEditEventController.sendProfileEditEvent()
    }
}
