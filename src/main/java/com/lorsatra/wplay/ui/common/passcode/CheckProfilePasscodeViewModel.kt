/*
 * Drives a screen that checks a profile's passcode, with the profile identified by the "userCode"
 * entry in saved state. The profile is loaded into a StateFlow of ProfileItemModel, and typed
 * digits are checked once four are entered. The Compose state fields isLoading, passcodeInput,
 * isWrongPasscode, verifiedPasscode and exception are shared between the UI and coroutines on
 * Dispatchers.Default. Failures in any of these coroutines go through ErrorHandler, which fills
 * the error dialog state and clears loading. Passcode events are forwarded to the injected
 * PasscodeEventSender, and an enter event is sent on construction.
 */
package com.lorsatra.wplay.ui.common.passcode

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.groupmember.usecase.CheckPasscodeUseCase
import app.groupmember.usecase.GetAccountEmailUseCase
import app.groupmember.usecase.GetVirtualUserUseCase
import app.groupmember.usecase.ResetProfilePasscodeUseCase
import app.network3.Logger2
import app.passcode.PasscodeEventSender
import app.profile.actions.ProfileMode
import app.profile.actions.ProfileThumbnailSize
import app.profile.actions.ProfileType
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.domain.user.exception.UserConvertException
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.ui.profileSelection.model.ProfileItemModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import ui.error2.SimpleExceptionDialogModel

@HiltViewModel
class CheckProfilePasscodeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getVirtualUserUseCase: GetVirtualUserUseCase,
    private val getAccountEmailUseCase: GetAccountEmailUseCase,
    private val checkPasscodeUseCase: CheckPasscodeUseCase,
    private val resetProfilePasscodeUseCase: ResetProfilePasscodeUseCase,
    private val checkPasscodeEventController: PasscodeEventSender,
) : ViewModel(), PasscodeEventSender {
    /**
     * Read afresh on each access; throws IllegalStateException if "userCode" is absent from saved
     * state.
     */
    private val userCode: String
        get() = checkNotNull(savedStateHandle.get<String>("userCode"))
    val pendingAction: String?
        get() = savedStateHandle.get<String>("pendingAction")

    var isLoading by mutableStateOf(false)
        private set

    var passcodeInput by mutableStateOf("")
        private set

    var isWrongPasscode by mutableStateOf(false)
        private set

    /**
     * Stays empty until a check succeeds, then holds the passcode that passed.
     */
    var verifiedPasscode by mutableStateOf("")
        private set

    var exception by mutableStateOf<SimpleExceptionDialogModel?>(null)
        private set
    fun onDismissErrorDialog() {
        exception = null
    }

    /**
     * Falls back to an empty string when the use case returns null.
     */
    val email: String by derivedStateOf { getAccountEmailUseCase() ?: "" }

    /**
     * Clearing isLoading here keeps the screen from staying blocked after a failed load, check or
     * reset; the dialog stays until onDismissErrorDialog clears it.
     */
    private val exceptionHandler = ErrorHandler {
        this.exception = it
        isLoading = false
    }

    /**
     * Lazily starts on the first collector, and the empty ProfileItemModel() is shown until then.
     * A null code or a null user fails checkNotNull, and that error reaches exceptionHandler.
     */
    val profileItemModel: StateFlow<ProfileItemModel> = savedStateHandle.getStateFlow<String?>(
        key = "userCode",
        initialValue = null
    ).onStart {
        isLoading = true
    }.map { userCode ->
        getVirtualUserUseCase(checkNotNull(userCode))
    }.map { user ->
        val virtualUser = checkNotNull(user)
        // A profile with a passcode shows as locked.
        ProfileItemModel(
            profileImageUrl = virtualUser.photo?.properLargeImage,
            profileViewSizeType = ProfileThumbnailSize.MEDIUM,
            profileName = virtualUser.name ?: "",
            profileViewType = ProfileMode.NORMAL,
            profileType = ProfileType.NORMAL,
            isRestricted = virtualUser.isRestricted,
            isLocked = GroupMembersHolder.checkUserHasPasscode(virtualUser.code ?: ""),
        )
    }.onEach {
        isLoading = false
    }.flowOn(Dispatchers.Default + exceptionHandler).stateIn(
        scope = viewModelScope + exceptionHandler,
        started = SharingStarted.Lazily,
        initialValue = ProfileItemModel()
    )

    init {
        sendEnterEvent()
    }

    fun onPasscodeChanged(passcode: String) {
        // Ignores input during a load or check, so a four-digit value is not sent for checking
        // twice.
        if (isLoading) return

        // A wrong-passcode mark is cleared as soon as the user types again.
        if (isWrongPasscode) {
            isWrongPasscode = false
        }

        passcodeInput = passcode
        // The passcode is verified once all four digits are entered.
        if (passcode.length == 4) {
            // Set before launching so that any input arriving before the check ends is already
            // rejected. For example, "123" only updates the input, while "1234" starts a check.
            isLoading = true
            viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
                val isValid = checkPasscodeUseCase(userCode = userCode, passcode = passcode)
                if (isValid) {
                    isWrongPasscode = false
                    verifiedPasscode = passcode
                } else {
                    isWrongPasscode = true
                }
                // Reached only on normal completion; on an exception, the handler resets loading
                // instead.
                isLoading = false
            }
        }
    }

    fun resetPasscode() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            isLoading = true
            // The reset event is sent before the use case runs, so it goes out even if the reset
            // then fails.
            sendResetPasscodeEvent()
            resetProfilePasscodeUseCase(userCode = userCode)
            isLoading = false
        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so coroutines find it as their context's
     * handler.
     */
    private class ErrorHandler(private val action: (SimpleExceptionDialogModel) -> Unit) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.logException(exception)
            // Other exceptions get an empty title and their message, or an empty string when there
            // is none.
            val (title, message) = when (exception) {
                is NetworkException -> exception.errorTitle to exception.errorMessage
                is UserConvertException -> exception.title to exception.message
                else -> "" to (exception.message ?: "")
            }
            action(SimpleExceptionDialogModel(title, message))
        }
    }

    /**
     * Called from init, so each new instance sends one enter event through the injected sender.
     */
    override fun sendEnterEvent() {
        checkPasscodeEventController.sendEnterEvent()
    }

    override fun sendResetPasscodeEvent() {
        checkPasscodeEventController.sendResetPasscodeEvent()
    }

    companion object
}
