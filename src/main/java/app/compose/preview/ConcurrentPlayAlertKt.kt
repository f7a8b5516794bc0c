/*
 * Shows a close-only TvAlert when concurrent playback is restricted, with the device names listed
 * beneath the message. ConcurrentPlayAlert passes DeviceNameList as the alert's content slot, and
 * DeviceNameText draws each name centred.
 */
package app.compose.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources11.ResourceStrings
import app.tv.text.TvPrimaryText
import app.tv.ui.TvAlert

@Composable
fun ConcurrentPlayPreView(){
    // The preview passes an empty device list, so the content column renders no names.
    ConcurrentPlayAlert({}, listOf())
}

@Composable
fun ConcurrentPlayAlert(onClickClose:() -> Unit, manageDevices:List<String>){
    // Both confirmTextId and onConfirm are null, so closing is the only action passed in.
    TvAlert(
            title = stringResource(ResourceStrings.aos_tv_play_concurrent_restriction),
            description = stringResource(ResourceStrings.aos_tv_play_excess_concurrent_devices),
            confirmTextId = null,
            closeTextId = ResourceStrings.close,
            onConfirm = null,
            onClickClose = onClickClose,
            content = {
                DeviceNameList(manageDevices)
            }
    )
}

@Composable
fun DeviceNameText(text:String){
    TvPrimaryText(
            text = text,
            textAlign = TextAlign.Center
    )
}

@Composable
fun DeviceNameList(list:List<String>){
    Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Names appear in list order, 8 dp apart. The index is ignored.
        list.forEachIndexed { _, item->
            DeviceNameText(text = item)
        }
    }
}
