package app.di.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.Event2
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.model.Devices
import com.lorsatra.wplay.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the manage-device dialog: the registered devices, the identifiers the user checked, and
 * a one-time event once the checked devices were deregistered.
 */
class ManageDeviceViewModel : ViewModel() {
    private val _devices = MutableLiveData<List<CheckableDevice>>()
    val devices: LiveData<List<CheckableDevice>> = _devices

    private val _checkedDevices = MutableLiveData<List<String>>(emptyList())
    val checkedDevices: LiveData<List<String>> = _checkedDevices

    private val _removalResult = MutableLiveData<Event2<Unit>>()
    val removalResult: LiveData<Event2<Unit>> = _removalResult

    fun loadDevices(context: Context) {
        val message = context.getString(R.string.manage_device_title)
        viewModelScope.launch {
            // request() blocks, so it runs on IO; a failed request was already reported by the
            // builder's error handling and leaves the list as it was.
            val response = withContext(Dispatchers.IO) {
                ApiRequestBuilder<Devices>(ApiEndpoint.DEVICES)
                    .withDialogMessage(message)
                    .request()
            } ?: return@launch
            val checked = _checkedDevices.value.orEmpty()
            _devices.value = response.devices.orEmpty().map {
                CheckableDevice(it, checked.contains(it.identifier))
            }
        }
    }

    fun checkDevice(device: CheckableDevice, checked: Boolean) {
        device.checked = checked
        val identifier = device.device.identifier
        val current = _checkedDevices.value.orEmpty()
        _checkedDevices.value = if (checked) {
            if (current.contains(identifier)) current else current + identifier
        } else {
            current - identifier
        }
    }

    fun deregisterSelectedDevices(context: Context) {
        val identifiers = _checkedDevices.value.orEmpty()
        if (identifiers.isEmpty()) {
            return
        }
        val message = context.getString(R.string.deregister_registered_device)
        viewModelScope.launch {
            // The endpoint takes the identifiers as its parameter values, as RemoveDeviceUseCase
            // sends one.
            withContext(Dispatchers.IO) {
                ApiRequestBuilder<BaseResponse>(ApiEndpoint.DEREGISTER_DEVICES)
                    .withParams(identifiers.associateWith { it })
                    .withDialogMessage(message)
                    .request()
            } ?: return@launch
            _checkedDevices.value = emptyList()
            _removalResult.value = Event2(Unit)
        }
    }
}
