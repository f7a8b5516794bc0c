/*
 * Handles a click in an ErrorDetailDialog by dismissing it and posting an "error_detail_dialog"
 * fragment result to its parent fragment manager. Type 0 reports "cancel", and any other type
 * reports "click_action" together with the dialog's commonError.
 */
package app.devices

import android.view.View
import androidx.core.os.bundleOf

class ErrorDialogClickListener(
    private val commonDialog: ErrorDetailDialog,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        showDevicesFromError()
    }

    private fun showDevicesFromError() {
        when (type) {
            0 -> {
                commonDialog.dismiss()
                commonDialog.parentFragmentManager
                    .setFragmentResult("error_detail_dialog", bundleOf("action" to "cancel"))

            }
            else -> {
                // The error is taken from the dialog before it is dismissed and then sent along
                // with the result.
                val error = commonDialog.commonError
                commonDialog.dismiss()
                commonDialog.parentFragmentManager
                    .setFragmentResult("error_detail_dialog", bundleOf("action" to "click_action", "common_error" to error))
            }
        }
    }
}
