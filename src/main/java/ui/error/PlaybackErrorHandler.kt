/*
 * Handles playback errors for a screen: handleError shows an ErrorDetailDialog built from the
 * error's common error. registerListener stores the caller's listener and subscribes, for the
 * given lifecycle owner, to fragment results under "error_detail_dialog" and
 * "ManageDeviceFragment". Results under the first key go to an ErrorDetailResultListener that
 * receives this handler. Open-order broadcasts go out through the PlayBroadcaster only when both
 * the content code and the target action are present.
 */
package ui.error

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.devices.ErrorDetailDialog
import app.devices.ManageDeviceDialog as ManageDeviceFragment
import app.error.ErrorDetailResultListener
import app.resources7.PlayBroadcaster
import app.ui.viewer.PlayableErrorHandler
import com.lorsatra.domain.error.entity.TargetAction
import com.lorsatra.domain.playable.entity.PlaysError

class PlaybackErrorHandler(
    private val playStatusBroadcastManager: PlayBroadcaster
) : PlayableErrorHandler {

    override fun handleError(
        fragmentManager: FragmentManager,
        error: PlaysError
    ) {
        ErrorDetailDialog.newInstance(error.commonError).show(fragmentManager)
    }

    /**
     * Holds only the most recent listener; each registerListener call replaces it.
     */
    internal var resultListener: PlayableErrorHandler.ErrorListener? = null

    override fun registerListener(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        listener: PlayableErrorHandler.ErrorListener
    ) {
        resultListener = listener

        // Registering again under the same key replaces the earlier fragment-result listener, so
        // repeated calls do not stack handlers.
        fragmentManager.setFragmentResultListener(
            "error_detail_dialog",
            lifecycleOwner,
            ErrorDetailResultListener(
                this,
                fragmentManager
            )
        )

        fragmentManager.setFragmentResultListener(
            "ManageDeviceFragment",
            lifecycleOwner
        ) { key, result ->
            if (!result.isEmpty) {
                val operation = result.getParcelable(
                    ManageDeviceFragment.KEY_RESULT_OPERATION,
                    ManageDeviceFragment.Operation::class.java
                )

                // Every branch, null included, does nothing, so the result is consumed without any
                // action.
                when (operation) {
                    ManageDeviceFragment.Operation.CANCEL,
                    ManageDeviceFragment.Operation.LOG_OUT,
                    null -> { /* Do nothing */ }
                }
            }
        }
    }

    override fun sendOpenOrderWithDetailBroadCast(context: Context, targetAction: TargetAction?, contentCode: String?) {
        // If either value is null, nothing is sent.
        if (contentCode != null && targetAction != null) {
            playStatusBroadcastManager.sendOpenOrderWithDetailBroadcast(context, contentCode, targetAction)
        }
    }
}
