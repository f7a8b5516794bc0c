/*
 * Shows the registered devices in a TV multi-select dialog whose subtitle carries the device
 * count, and lets the user pick a device for deletion by pressing Enter on its row. The dialog
 * hands a FocusRequester to its content, and DeviceGrid attaches it to the grid that holds the
 * rows. Each DeviceItem keeps its own focus flag in local state, which drives the row background
 * and the styling of both text lines. PreviewDeviceList renders the grid alone with four sample
 * devices.
 */
package app.compose.preview

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorsatra.wplay.R
import app.tv.ui.TvMultiSelectDialog
import app.tv.text.TvMenuDescription
import app.tv.text.TvMenuTitle
import app.time.lastUsedTime
import app.focus2.VerticalGridLayout
import app.focus2.focusableBackground
import focus.keys.onDpadEvent
import com.lorsatra.remote.model.Device
import java.util.Date

@Composable
fun DeviceSelectDialog(
    devices: List<Device>,
    onClickClose: () -> Unit,
    onClickDeleteDevice: (String) -> Unit
) {

    // The count string is formatted with devices.size, so a list of three devices fills the
    // placeholder with 3.
    TvMultiSelectDialog(
        stringResource(R.string.aos_tv_registered_device),
        stringResource(R.string.aos_tv_registered_number_device, devices.size),
        onClose = onClickClose
    ) { focusRequester ->
        DeviceGrid(devices, onClickDeleteDevice, focusRequester)
    }
}

@Composable
fun PreviewDeviceList() {
    // A new FocusRequester is built here because there is no dialog to supply one.
    DeviceGrid(
        devices = listOf(
            Device(
                "name1",
                "identifier1",
                Date()
            ),
            Device(
                "name2",
                "identifier2",
                Date()
            ),
            Device(
                "name3",
                "identifier3",
                Date()
            ),
            Device(
                "name4",
                "identifier4",
                Date()
            )
        ),
        onClickDeleteDevice = {},
        focusRequester = FocusRequester()
    )
}

@Composable
fun DeviceItem(
    device: Device,
    onClickDeleteDevice: (String) -> Unit
) {
    // remember keeps the flag across recompositions, and it stays false until the focus callback
    // below reports focus.
    val isFocused = remember {
        mutableStateOf(false)
    }

    val context = LocalContext.current

    // Enter on the focused row passes the device's identifier, not its name, to
    // onClickDeleteDevice. onFocusChanged comes before focusable() so it observes that focus
    // target.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .focusableBackground(focused = isFocused.value)
            .onDpadEvent(
                onEnter = {
                    onClickDeleteDevice(device.identifier)
                }
            )
            .onFocusChanged {
                // Writing this state recomposes the row, so the background and both texts switch
                // style together.
                isFocused.value = it.isFocused
            }
            .focusable(),
        contentAlignment = Alignment.CenterStart
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name is nullable, so orEmpty lets a device without a name still render a title.
            TvMenuTitle(
                text = device.name.orEmpty(),
                selected = isFocused.value
            )
            Spacer(modifier = Modifier.height(2.dp))
            // lastUsedTime takes the Context from LocalContext to build its text.
            TvMenuDescription(
                text = device.lastUsedTime(context),
                selected = isFocused.value
            )
        }
    }
}

@Composable
fun DeviceGrid(
    devices: List<Device>,
    onClickDeleteDevice: (String) -> Unit,
    focusRequester: FocusRequester
) {
    // The requester sits on the grid, not on any single row.
    VerticalGridLayout(
        modifier = Modifier.focusRequester(focusRequester)
    ) {
        // Each device becomes one row in list order, and all rows share the same delete callback.
        devices.forEach { device ->
            DeviceItem(device = device, onClickDeleteDevice = onClickDeleteDevice)
        }
    }
}
