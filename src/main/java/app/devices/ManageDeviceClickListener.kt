/*
 * Turns ManageDeviceDialog's clicks into either a deregistration request or a cancel.
 */
package app.devices

import android.view.View
import androidx.core.os.bundleOf

// index 0: deregister the selected devices, otherwise: close the dialog
class ManageDeviceClickListener(private val owner: ManageDeviceDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (index) {
            0 -> {
                // The dialog stays open; it closes only once removalResult emits and
                // ManageDeviceObserver handles it.
                owner.viewModel.deregisterSelectedDevices(owner.requireContext())
            }
            else -> {
                // dismiss() does not trigger onCancel, so the cancel result is posted here by
                // hand.
                owner.dismiss()
                owner.parentFragmentManager.setFragmentResult(ManageDeviceDialog.REQUEST_KEY, bundleOf("action" to "cancel"))
            }
        }
    }
}
