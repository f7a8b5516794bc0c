package billing4

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.lorsatra.wplay.R

/**
 * Shows the app's own "copied" snackbar after a copy to the clipboard; from Android 13 the system
 * confirms the copy itself, so nothing is shown there.
 */
suspend fun ShowCopiedSnackbarEffect(snackbarHostState: SnackbarHostState, context: Context) {
    if (couldShowCopyToClipBoardSnackBar()) {
        snackbarHostState.showSnackbar(context.getString(R.string.message_complete_copying))
    }
}
