package app.error

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import app.devices.ManageDeviceDialog
import com.lorsatra.domain.error.entity.CommonError
import ui.error.PlaybackErrorHandler

/**
 * Handles the error detail dialog's result for the play error handler: the action button of a
 * device-count error opens device management for play, an upgradable error passes its target action
 * to the listener, and everything else (close included) cancels.
 */
class ErrorDetailResultListener(
    private val handler: PlaybackErrorHandler,
    private val fragmentManager: FragmentManager,
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A result without an action, or with an unknown action, cancels.
        when (result.getString("action")) {
            "click_action" -> {
                val commonError = result.getParcelable<Parcelable>("common_error") as? CommonError
                if ("client_count_limit_exceeded" == commonError?.symbol) {
                    // The device list answers under ManageDeviceDialog.REQUEST_KEY, which the
                    // handler registers next to this listener.
                    ManageDeviceDialog.newInstance(ManageDeviceDialog.ManagingContext.PLAY).show(fragmentManager)
                } else {
                    val detail = commonError?.detail
                    val action = detail?.action
                    if (action != null && detail.upgrade) {
                        handler.resultListener?.onOrderingAction(action)
                    } else {
                        handler.resultListener?.onCancel()
                    }
                }
            }
            else -> handler.resultListener?.onCancel()
        }
    }
}
