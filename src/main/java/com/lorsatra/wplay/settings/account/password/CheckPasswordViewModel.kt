/*
 * Holds the password-confirmation screen's state in Compose state objects and runs the password
 * check and the password-retrieval request in coroutines. submitPassword rejects empty input
 * locally. Otherwise it asks the check use case: a correct answer publishes the destination id
 * stored in saved state, and a wrong one sets the wrong-password flag. Any failure in either
 * coroutine reaches the one ErrorHandler, which publishes a dialog model and clears loading until
 * dismissErrorDialog resets it. An enter event is sent through the delegated sender when the
 * ViewModel is created.
 */
package com.lorsatra.wplay.settings.account.password

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkpassword.EnterEventSender
import app.groupmember.usecase.CheckPasswordUseCase
import app.groupmember.usecase.GetAccountEmailUseCase
import app.groupmember.usecase.RetrievePasswordUseCase
import app.network3.Logger2
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.domain.user.exception.UserConvertException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.error2.SimpleExceptionDialogModel

@HiltViewModel
class CheckPasswordViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val checkAccountPasswordUseCase: CheckPasswordUseCase,
    internal val getAccountEmailUseCase: GetAccountEmailUseCase,
    private val retrieveAccountPasswordUseCase: RetrievePasswordUseCase,
    private val checkPasswordEventController: EnterEventSender,
) : ViewModel(), EnterEventSender by checkPasswordEventController {
    /**
     * Zero means no navigation has been requested. After a correct password it holds the resource
     * id read from saved state.
     */
    private val navigateToDestination = mutableStateOf(0)
    private val passwordInput = mutableStateOf("")
    private val wrongPassword = mutableStateOf(false)
    private val loading = mutableStateOf(false)
    /**
     * derivedStateOf computes the email when getEmail first reads it, not at construction.
     */
    private val email = derivedStateOf {
        getAccountEmailUseCase()
    }
    private val exception = mutableStateOf<SimpleExceptionDialogModel?>(null)
    /**
     * One instance serves both launches, so failures from checking and from retrieving end in the
     * same dialog state.
     */
    private val errorHandler = ErrorHandler()

    init {
        sendEnterEvent()
    }

    // Shows failures of the launched coroutines as an error dialog and stops the loading state.
    private inner class ErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.logException(exception)
            val isNetworkException = exception is NetworkException
            // Only the two known exception types supply a title; any other exception gives an
            // empty title, and its message falls back to an empty string when null.
            val title = when {
                isNetworkException -> (exception as NetworkException).errorTitle
                exception is UserConvertException -> exception.title
                else -> ""
            }
            val message = when {
                isNetworkException -> (exception as NetworkException).errorMessage
                exception is UserConvertException -> exception.message
                else -> exception.message.orEmpty()
            }
            this@CheckPasswordViewModel.exception.value = SimpleExceptionDialogModel(
                errorTitle = title,
                errorMessage = message,
            )
            // The launch block's own reset of loading is skipped when it throws, so without this
            // line the screen would stay in the loading state after a failure.
            loading.value = false
        }
    }

    fun isLoading(): Boolean = loading.value
    fun getException(): SimpleExceptionDialogModel? = exception.value
    fun getNavigateToDestination(): Int = navigateToDestination.value
    fun getPasswordInput(): String = passwordInput.value
    fun isWrongPassword(): Boolean = wrongPassword.value
    fun getEmail(): String = email.value
    fun onPasswordInputChanged(password: String) {
        // Typing clears a previous wrong-password mark, so the error shows only for the value that
        // was submitted.
        if (isWrongPassword()) wrongPassword.value = false
        passwordInput.value = password
    }

    fun submitPassword() {
        // Empty input is marked wrong at once without calling the use case or showing loading.
        if (getPasswordInput().isEmpty()) {
            wrongPassword.value = true
            return
        }
        // The block runs on Dispatchers.Default, so the state values below are written from a
        // background thread.
        viewModelScope.launch(Dispatchers.Default + errorHandler) {
            loading.value = true
            val correct = checkAccountPasswordUseCase(getPasswordInput())
            if (correct) {
                wrongPassword.value = false
                // A missing navDestinationResId makes checkNotNull throw, which the error handler
                // turns into an error dialog instead of navigation.
                val navDestination: Int = checkNotNull(savedStateHandle["navDestinationResId"])
                navigateToDestination.value = navDestination
            } else {
                wrongPassword.value = true
            }
            loading.value = false
        }
    }

    fun retrievePassword() {
        viewModelScope.launch(Dispatchers.Default + errorHandler) {
            loading.value = true
            // The use case's result is not used here; only the loading flag and, on failure, the
            // error dialog change.
            retrieveAccountPasswordUseCase(getEmail())
            loading.value = false
        }
    }

    fun dismissErrorDialog() {
        // Setting the model to null is what hides the dialog, since getException then returns
        // null.
        exception.value = null
    }

    companion object
}
