/*
 * Shows a TV alert with the given title and optional message, using the shared close label and
 * passing onClickClose through to TvAlert.
 */
package app.compose.preview

import androidx.compose.runtime.Composable
import app.resources11.ResourceStrings
import app.tv.ui.TvAlert

@Composable
fun TvPlayerUnknownAlert(
    title: String?,
    message: String?,
    onClickClose: () -> Unit,
) {
    TvAlert(
        title = title,
        description = message,
        closeTextId = ResourceStrings.close,
        onClickClose = onClickClose,
    )
}
