/*
 * Shows an error dialog for a CommonError. A fragment result listener then opens the device
 * management dialog when the user acts on a client count limit error. The listener must be
 * registered on the same FragmentManager so that results under the error_detail_dialog key reach
 * it.
 */
package com.lorsatra.wplay.party.exception

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.lorsatra.domain.error.entity.CommonError
import app.devices.ErrorDetailDialog
import app.devices.ManageDeviceDialog

class DeviceLimitExceededHandlerImpl : DeviceLimitExceededHandler {

    override fun setDeviceLimitExceededDialogListener(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Results are delivered only while lifecycleOwner is at least started. Registering again
        // for the same key replaces the earlier listener.
        fragmentManager.setFragmentResultListener(
            "error_detail_dialog",
            lifecycleOwner
        ) { _, result ->
            onErrorDetailDialogAction(result, fragmentManager)
        }
    }

    private fun onErrorDetailDialogAction(result: Bundle, fragmentManager: FragmentManager) {
        when (result.getString("action")) {
            "cancel" -> Unit
            "click_action" -> {
                val commonError = result.getParcelable<Parcelable>("common_error") as? CommonError
                // A missing extra, or one that is not a CommonError, gives null, so no dialog
                // opens. Action strings other than the two listed are ignored.
                if (commonError?.symbol == "client_count_limit_exceeded") {
                    ManageDeviceDialog.newInstance(ManageDeviceDialog.ManagingContext.NORMAL)
                        .show(fragmentManager)
                }
            }
        }
    }

    override fun showDeviceLimitExceededDialog(commonError: CommonError, fragmentManager: FragmentManager) {
        ErrorDetailDialog.newInstance(commonError).show(fragmentManager)
    }
}
