/*
 * Drives a TV passcode screen by checking typed digits against the code of the VirtualUser held in
 * SavedStateHandle. The results are exposed as Compose state: isLoading, isWrongPasscode,
 * verifiedPasscode and exception. Enter and reset events are passed on to an injected
 * PasscodeEventSender, and the enter event is sent from init. PasscodeExceptionHandler turns any
 * exception from the check coroutine into a dialog model and clears loading.
 */
package com.lorsatra.tv.ui.passcode

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.domain.user.exception.UserConvertException
import dagger.hilt.android.lifecycle.HiltViewModel
import ui.error2.SimpleExceptionDialogModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.groupmember.usecase.CheckPasscodeUseCase
import app.passcode.PasscodeEventSender

@HiltViewModel
class TvPasscodeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val checkPasscodeUseCase: CheckPasscodeUseCase,
    private val checkPasscodeEventController: PasscodeEventSender
) : ViewModel(), PasscodeEventSender {
    /**
     * Reading throws IllegalStateException when nothing is stored under VIRTUAL_USER_KEY, so the
     * VirtualUser must be saved before any check runs.
     */
    var virtualUser: VirtualUser
        get() = checkNotNull(savedStateHandle.get<VirtualUser>(VIRTUAL_USER_KEY))
        set(value) {
            savedStateHandle[VIRTUAL_USER_KEY] = value
        }

    val pendingAction: PendingAction?
        get() = null

    var isLoading by mutableStateOf(false)
        private set
    var exception by mutableStateOf<SimpleExceptionDialogModel?>(null)
        private set
    var verifiedPasscode by mutableStateOf("")
        private set
    var isWrongPasscode by mutableStateOf(false)
        private set
    var passcodeInput by mutableStateOf("")
        private set

    private val exceptionHandler = PasscodeExceptionHandler(model = this)

    init {
        sendEnterEvent()
    }

    fun onPasscodeInputChanged(passcode: String) {
        // A new keystroke hides the previous wrong-passcode error.
        if (isWrongPasscode) isWrongPasscode = false
        passcodeInput = passcode
        // The passcode is checked once all four digits are entered
        if (passcodeInput.length == 4) {
            // A check starts only when the length becomes exactly four, so a fifth character
            // starts none, and exceptionHandler catches failures.
            viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
                isLoading = true
                // A null user code is sent as an empty string. Only a result of exactly true
                // counts as a match, and every other result takes the wrong-passcode branch.
                val checkResult = checkPasscodeUseCase(virtualUser.code ?: "", passcode)
                if (checkResult == true) {
                    isWrongPasscode = false
                    verifiedPasscode = passcode
                } else {
                    // Clearing the input lets the user retype all four digits, while
                    // verifiedPasscode keeps its earlier value.
                    passcodeInput = ""
                    isWrongPasscode = true
                }
                // This line is skipped when the check throws, and the exception handler resets
                // isLoading instead.
                isLoading = false
            }

        }
    }

    override fun sendEnterEvent() {
        checkPasscodeEventController.sendEnterEvent()
    }

    override fun sendResetPasscodeEvent() {
        checkPasscodeEventController.sendResetPasscodeEvent()
    }

    class PasscodeExceptionHandler(private val model: TvPasscodeViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * A NetworkException supplies its errorTitle and errorMessage. Any other unmatched
         * exception gives an empty title and its own message, or an empty string when it has none.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logException(exception)
            val title = when (exception) {
                is NetworkException -> exception.errorTitle
                is UserConvertException -> exception.title
                else -> ""
            }
            val message = when (exception) {
                is NetworkException -> exception.errorMessage
                is UserConvertException -> exception.message
                else -> exception.message.orEmpty()
            }
            model.exception = SimpleExceptionDialogModel(title, message)
            model.isLoading = false
        }

    }

    companion object {
        private const val VIRTUAL_USER_KEY = "virtual_user"
    }
}
