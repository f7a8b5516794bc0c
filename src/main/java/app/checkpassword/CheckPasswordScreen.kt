/*
 * Shows a screen that asks for the account password again before going on. CheckPasswordRoute
 * reads the loading, error, input, wrong-password and email state from the view model and passes
 * it, with the model's handlers, into the private CheckPasswordScreen. It also navigates away when
 * the model reports a nonzero destination. CheckPasswordScreen draws the password field, a Next
 * button and a forgot-password link. It keeps the two password-reset dialog flags in local
 * remembered state, and all dialogs share one animated slot.
 */
package app.checkpassword

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.MaltDialog
import app.dialog.MaltLoadingDialog
import app.event2.clickableThrottling
import app.malt.inputfield.MaltInputField
import app.player.ui.MaltTopAppBar
import app.res.DrawableIds
import app.res.StringIds
import app.theme.HeightSizeClass
import app.theme.ThemeAccessor
import app.ui.preview.MaltButton
import app.ui.preview.MaltButtonSize
import app.ui.rating.MaltText
import com.lorsatra.wplay.settings.account.password.CheckPasswordViewModel
import ui.error2.SimpleExceptionDialogModel

@Composable
fun CheckPasswordRoute(
    model: CheckPasswordViewModel = hiltViewModel(),
    onBack: () -> Unit = { },
    onNavigateToDestination: (Int) -> Unit = { },
) {
    val focusManager = LocalFocusManager.current

    // The effect restarts whenever the destination value changes. Zero means there is nowhere to
    // go, so an unchanged or zero value never triggers navigation.
    LaunchedEffect(model.getNavigateToDestination()) {
        if (model.getNavigateToDestination() != 0) {
            // Focus is released from the password field before the destination callback runs, so
            // leaving the screen does not keep the field focused.
            focusManager.clearFocus()
            onNavigateToDestination(model.getNavigateToDestination())
        }
    }

    // The back callback is wrapped so focus is cleared first, the same way as for navigation. The
    // other handlers are passed straight through as model method references.
    CheckPasswordScreen(
        loading = model.isLoading(),
        exception = model.getException(),
        passwordInput = model.getPasswordInput(),
        wrongPassword = model.isWrongPassword(),
        email = model.getEmail(),
        onPasswordInputChanged = model::onPasswordInputChanged,
        onSubmit = model::submitPassword,
        onBack = {
            focusManager.clearFocus()
            onBack()
        },
        onRetrievePassword = model::retrievePassword,
        onDismissError = model::dismissErrorDialog,
    )
}

/**
 * The screen's only own state is the two dialog flags and a focus requester. Every parameter has a
 * default, so it can be called with no arguments.
 */
@Composable
private fun CheckPasswordScreen(
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    exception: SimpleExceptionDialogModel? = null,
    passwordInput: String = "",
    wrongPassword: Boolean = false,
    email: String = "",
    onPasswordInputChanged: (String) -> Unit = { },
    onSubmit: () -> Unit = { },
    onBack: () -> Unit = { },
    onRetrievePassword: () -> Unit = { },
    onDismissError: () -> Unit = { },
) {
    val heightSizeClass = ThemeAccessor.heightSizeClass
    // This is true only for the Compact height class. It raises the content with BiasAlignment(0f,
    // -0.8f), widens the side padding from 20 to 30 dp and removes the title's top padding.
    val isScreenShort by remember { derivedStateOf { heightSizeClass == HeightSizeClass.Compact } }
    // This is keyed only on wrongPassword, so the input is read at the moment the flag changes,
    // not on every keystroke. For example, with wrongPassword true and an empty input the result
    // is invalid_field_empty. With wrongPassword true and "abc" it is wrong_password. When
    // wrongPassword is false it is 0, which means no error text.
    val passwordInputErrorMessageId = remember(wrongPassword) {
        when {
            wrongPassword && passwordInput.isEmpty() -> StringIds.invalid_field_empty
            wrongPassword -> StringIds.wrong_password
            else -> 0
        }
    }

    // This flag shows the dialog that asks the user to confirm sending the reset email. It is set
    // from the forgot-password link and cleared by any of that dialog's actions.
    val retrievePasswordFirstDialogVisible = remember { mutableStateOf(false) }
    // This flag shows the "email sent" notice. It is set only when the reset email is confirmed.
    val emailSentDialogVisible = remember { mutableStateOf(false) }
    // This is remembered with all four inputs as keys, so it is rebuilt whenever any of them
    // changes. The AnimatedVisibility below stays shown while at least one of them is active.
    val dialogVisible by remember(
        loading,
        exception,
        retrievePasswordFirstDialogVisible.value,
        emailSentDialogVisible.value
    ) {
        derivedStateOf {
            loading ||
                    exception != null ||
                    retrievePasswordFirstDialogVisible.value ||
                    emailSentDialogVisible.value
        }
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }

    Scaffold(
        modifier = modifier,
        topBar = {
            MaltTopAppBar(
                title = "",
                navigationIconRes = DrawableIds.malt_ic_arrow_left_24,
                onNavigationClick = onBack
            )
        },
    ) { innerPadding ->

        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            contentAlignment = if (isScreenShort) BiasAlignment(0f, -0.8f) else Alignment.TopCenter
        ) {
            // The column's width is capped at 335 dp so the field and button stay narrow on wide
            // screens.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = if (isScreenShort) 30.dp else 20.dp
                    )
                    .widthIn(max = 335.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                MaltText(
                    text = stringResource(id = StringIds.check_account_password_for_setting_passcode),
                    modifier = Modifier.padding(top = if (isScreenShort) 0.dp else 24.dp),
                    color = ThemeAccessor.color.primaryText,
                    textAlign = TextAlign.Center,
                    style = ThemeAccessor.typography.h3,
                )
                Spacer(modifier = Modifier.height(20.dp))
                MaltInputField(
                    modifier = Modifier
                        .onPreviewKeyEvent {
                            // Enter is consumed on both key down and key up, but submits only on
                            // KeyDown. One hardware press therefore calls onSubmit once, and every
                            // other key passes through.
                            if (it.key == Key.Enter) {
                                if (it.type == KeyEventType.KeyDown) onSubmit()
                                true
                            } else {
                                false
                            }
                        }
                        .focusRequester(focusRequester),
                    isError = wrongPassword,
                    value = passwordInput,
                    label = stringResource(id = StringIds.placeholder_password),
                    errorText = if (passwordInputErrorMessageId != 0) {
                        // stringResource is only looked up for a nonzero id, because 0 is the
                        // marker for no error.
                        stringResource(id = passwordInputErrorMessageId)
                    } else {
                        ""
                    },
                    onValueChange = onPasswordInputChanged,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        onSubmit()
                    }),
                )
                Spacer(modifier = Modifier.height(40.dp))
                // Next stays disabled while the password is marked wrong, so the same wrong input
                // cannot be submitted again until the model clears the flag.
                MaltButton(
                    modifier = Modifier.fillMaxWidth(),
                    size = MaltButtonSize.LARGE,
                    enabled = !wrongPassword,
                    text = stringResource(id = StringIds.next),
                    onClick = onSubmit
                )
                Spacer(modifier = Modifier.height(48.dp))
                MaltText(
                    text = stringResource(id = StringIds.forgot_password),
                    modifier = Modifier.clickableThrottling {
                        // The link only opens the confirmation dialog; the email is requested only
                        // when that dialog is confirmed.
                        retrievePasswordFirstDialogVisible.value = true
                    },
                    color = ThemeAccessor.color.opacity40,
                    textDecoration = TextDecoration.Underline,
                    style = ThemeAccessor.typography.body3,
                )
            }
        }

        // Only one dialog shows at a time, picked in this order: reset confirmation, email-sent
        // notice, loading, then error. A loading or error state that arrives while a reset dialog
        // is open waits behind it.
        AnimatedVisibility(visible = dialogVisible) {
            when {
                retrievePasswordFirstDialogVisible.value -> {
                    MaltDialog(
                        title = stringResource(id = StringIds.reset_password_email_dialog_title),
                        content = stringResource(
                            id = StringIds.reset_password_email_dialog_content,
                            email
                        ),
                        confirmText = stringResource(id = StringIds.reset_password_send_email),
                        dismissText = stringResource(id = StringIds.aos_no_stop),
                        onConfirm = {
                            onRetrievePassword()
                            emailSentDialogVisible.value = true
                            retrievePasswordFirstDialogVisible.value = false
                        },
                        onDismiss = { retrievePasswordFirstDialogVisible.value = false },
                        onDismissRequest = { retrievePasswordFirstDialogVisible.value = false }
                    )
                }

                // This branch is reached only after the confirmation dialog is closed, so the two
                // reset dialogs never stack.
                !retrievePasswordFirstDialogVisible.value && emailSentDialogVisible.value -> {
                    MaltDialog(
                        title = stringResource(id = StringIds.reset_password_sent_email_title),
                        content = stringResource(id = StringIds.reset_password_sent_email_content),
                        confirmText = stringResource(id = StringIds.ok),
                        onConfirm = {
                            emailSentDialogVisible.value = false
                        },
                        onDismissRequest = {
                            emailSentDialogVisible.value = false
                        }
                    )
                }

                loading -> {
                    // The loading dialog has no dismiss callbacks, so it stays until the model's
                    // loading flag turns false.
                    MaltLoadingDialog(content = stringResource(id = StringIds.aos_loading))
                }

                exception != null -> {
                    // The smart cast on the when condition makes exception non-null here, so its
                    // title and message can be read directly.
                    val errorTitle = exception.errorTitle
                    val errorMessage = exception.errorMessage
                    // Confirming and dismissing both call onDismissError, so the dialog only goes
                    // away once the model clears its exception.
                    MaltDialog(
                        title = errorTitle,
                        content = errorMessage,
                        confirmText = stringResource(id = StringIds.ok),
                        onConfirm = onDismissError,
                        onDismissRequest = onDismissError,
                    )
                }
            }
        }

        // The Unit key runs this once, when the screen enters composition, so the password field
        // gets focus straight away.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }

        // This runs again each time wrongPassword changes. When the flag becomes true, it puts
        // focus back on the field and shows the keyboard. The safe call skips the keyboard step
        // when no controller is available.
        LaunchedEffect(wrongPassword) {
            if (wrongPassword) {
                focusRequester.requestFocus()
                keyboardController?.show()
            }
        }
    }
}
