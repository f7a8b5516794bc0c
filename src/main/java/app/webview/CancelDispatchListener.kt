/*
 * Dispatches a dialog cancel to one of three handlers selected by the integer type, casting the
 * two untyped constructor arguments to whatever that branch expects.
 */
package app.webview

import android.content.DialogInterface
import androidx.activity.ComponentActivity
import activity.base.BaseActivity
import app.apierror.CancelableErrorHandler
import app.browse2.BaseTvActivity
import com.lorsatra.wplay.ui.player.error.ErrorHandleAction
import com.lorsatra.wplay.ui.player.error.PlayerErrorAction
import com.lorsatra.wplay.webview.BaseWebviewFragment
import com.lorsatra.wplay.webview.WebviewDialogState
import player.PlayerScreenFragment

class CancelDispatchListener(
    private val type: Int,
    private val fragment: Any,
    private val errorCallback: Any
) : DialogInterface.OnCancelListener {
    
    override fun onCancel(dialog: DialogInterface?) {
        when (type) {
            // Type 0 closes the webview fragment and passes on the pending action held by the
            // dialog state.
            0 -> (fragment as BaseWebviewFragment).finishWithPendingAction((errorCallback as WebviewDialogState.ShowDialog).pendingAction)
            1 -> {
                // If the type and the arguments don't match, the cast fails here with
                // ClassCastException rather than when the listener is constructed.
                val handler = fragment as CancelableErrorHandler
                val activity = errorCallback as ComponentActivity
                handler.onErrorDialogCancelAction?.invoke()
                // Only these two activity kinds get a back press, so any other ComponentActivity
                // stays open after the callback runs.
                if (activity is BaseActivity) {
                    activity.onBackPressed()
                } else if (activity is BaseTvActivity) {
                    activity.onBackPressed()
                }
            }
            else -> {
                val errorDialog = fragment as PlayerErrorAction.DialogConfig
                val screen = errorCallback as PlayerScreenFragment
                // Falls back to a default action when the dialog defines no cancel action
                screen.handleErrorAction(errorDialog.cancelAction ?: ErrorHandleAction.NoOpAction())
            }
        }
    }
}
