/*
 * Applies ManageDeviceDialog's view-model updates to its views. It fills the list adapter, sets
 * the action button's state and label, or closes the dialog with a devices_removed result.
 */
package app.devices

import com.lorsatra.wplay.R
import app.devices2.ManageDeviceAdapter
import app.di.viewmodel.CheckableDevice
import androidx.core.os.bundleOf

// index 0: device list, 1: checked devices, otherwise: removal result
class ManageDeviceObserver(private val owner: ManageDeviceDialog, private val index: Int) :
    Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                // Unchecked cast: the stream for index 0 must carry a List<CheckableDevice>.
                val devices = it as List<CheckableDevice>
                owner.binding!!.list.adapter!!.let {
                    val adapter = it as ManageDeviceAdapter
                    adapter.submitList(devices)
                }
            }
            1 -> {
                val deviceIds = it as List<String>
                // With an empty selection, the button is disabled and prompts for a choice.
                // Otherwise the label follows managingContext; for example, DOWNLOAD shows
                // manage_device_for_download_text.
                if (deviceIds.isEmpty()) {
                    owner.binding!!.actionButton.isEnabled = false
                    owner.binding!!.actionButton.setText(R.string.plan_select_device)
                } else {
                    owner.binding!!.actionButton.isEnabled = true
                    owner.binding!!.actionButton.setText(owner.managingContext.actionText)
                }
            }
            else -> {
                // Asserts that the event payload is Unit; it carries no data.
                it as Unit
                owner.dismiss()
                owner.parentFragmentManager.setFragmentResult(
                    ManageDeviceDialog.REQUEST_KEY,
                    bundleOf("action" to "devices_removed")
                )
            }
        }
    }
}
