/*
 * Wraps a TvAlert shown when too many devices are registered, offering to deregister one, plus a
 * preview with no-op callbacks.
 */
package app.compose.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources11.ResourceStrings
import app.tv.ui.TvAlert

@Composable
fun DeviceExcessPreview(){
    DeviceExcessAlert({},{})
}

/**
 * Unlike the other alerts here, the close callback comes first and the confirm callback second, so
 * positional calls must keep that order.
 */
@Composable
fun DeviceExcessAlert(onClickClose:() -> Unit, onClickConfirm:()->Unit){
    TvAlert(
            title = stringResource(ResourceStrings.aos_tv_play_excess_register_devices),
            description = stringResource(ResourceStrings.aos_tv_play_excess_register_devices_description),
            confirmTextId = ResourceStrings.deregister_registered_device,
            closeTextId = ResourceStrings.close,
            onConfirm = onClickConfirm,
            onClickClose = onClickClose
    )
}
