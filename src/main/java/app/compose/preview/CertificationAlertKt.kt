/*
 * Wraps a TvAlert telling the user that adult certification is needed before playing, plus a
 * preview with no-op callbacks.
 */
package app.compose.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources11.ResourceStrings
import app.tv.ui.TvAlert

@Composable
fun CertificationAlertPreview(){
    CertificationAlert({},{})
}

@Composable
fun CertificationAlert(onClickEvent:()->Unit, onClickClose: () -> Unit){
    // The confirm button, labelled for certification, calls onClickEvent, and the close button
    // calls onClickClose.
    TvAlert(
            title = stringResource(ResourceStrings.play_need_adult_certification_title),
            description = stringResource(ResourceStrings.play_need_adult_certification_message),
            confirmTextId = ResourceStrings.do_certification,
            closeTextId = ResourceStrings.close,
            onConfirm = onClickEvent,
            onClickClose = onClickClose
    )
}
