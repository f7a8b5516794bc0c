package app.profile.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.dialog.MaltDialog
import app.dialog.MaltLoadingDialog
import app.dispatch.DispatchLambda
import app.feedback.state.ScreenState

/**
 * Shows a loading dialog, an error dialog or nothing, depending on screenState. The Kotlin form of
 * the decompiled ProfileEditDialogKt.java.
 */
@Composable
fun ProfileEditDialog(
    screenState: ScreenState = ScreenState.IdleState,
    onDismiss: () -> Unit = {},
) {
    val context = LocalContext.current
    when (screenState) {
        is ScreenState.LoadingState -> {
            MaltLoadingDialog(content = stringResource(screenState.messageResId))
        }

        is ScreenState.ErrorState -> {
            // The action label appears only when the error carries a target action.
            val actionText = if (screenState.action == null) "" else stringResource(2132018024)
            // The retry lambda is rebuilt when the state, the context or onDismiss changes; it
            // opens a webview action's page and then dismisses (DispatchLambda case 2).
            val onRetry = remember(screenState, context, onDismiss) {
                DispatchLambda(screenState, onDismiss, 2, context)
            }
            // onDismiss is passed for the second button and for dismissal, so both close the
            // dialog.
            MaltDialog(
                title = screenState.title,
                content = screenState.message,
                confirmText = stringResource(2132018813),
                dismissText = actionText,
                onConfirm = { onRetry() },
                onDismiss = onDismiss,
                onDismissRequest = onDismiss,
            )
        }

        else -> Unit
    }
}
