package app.devices2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DeviceItemBinding
import app.di.viewmodel.CheckableDevice
import app.time.lastUsedTime

/**
 * The registered devices of the manage-device dialog, one checkable row each; a check change is
 * handed to [onCheckedChange] with the row's device.
 */
class ManageDeviceAdapter(
    private val onCheckedChange: (CheckableDevice, Boolean) -> Any?
) : ListAdapter<CheckableDevice, ManageDeviceAdapter.DeviceViewHolder>(DIFF) {

    class DeviceViewHolder(val binding: DeviceItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder =
        DeviceViewHolder(DeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.deviceName.text = item.device.name
        binding.lastConnectedAt.text = item.device.lastUsedTime(binding.root.context)
        // The listener is removed while the recycled row takes this item's state, so binding does
        // not report a change.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = item.checked
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> onCheckedChange(item, isChecked) }
        binding.root.setOnClickListener { binding.checkBox.toggle() }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<CheckableDevice>() {
            override fun areItemsTheSame(oldItem: CheckableDevice, newItem: CheckableDevice): Boolean =
                oldItem.device.identifier == newItem.device.identifier

            override fun areContentsTheSame(oldItem: CheckableDevice, newItem: CheckableDevice): Boolean =
                oldItem == newItem
        }
    }
}
