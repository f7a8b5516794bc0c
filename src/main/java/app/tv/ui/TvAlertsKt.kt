/*
 * Builds a full-screen TV alert as a Compose popup. TvAlert opens a focusable Popup that calls
 * onClickClose on a dismiss request or the back key, fills the screen with the dialog background
 * and centers one column: the text from AlertMessage, then any caller content, then the buttons.
 * AlertMessage draws the header and the description only when they are non-empty, through
 * showHeader and showDescription, which both use 30 dp side padding and centered text.
 */
package app.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.tv.text.AppColors
import app.tv.text.TvDescription
import app.tv.text.TvHeader

@Composable
fun AlertMessage(header: String?, description: String?) {
    if (!header.isNullOrEmpty()) {
        showHeader(header)
    }
    // The 9 dp gap appears only when both strings are non-empty. For example, header "A" with a
    // null description draws the header alone, with no spacer under it.
    if (!(header.isNullOrEmpty() || description.isNullOrEmpty()))
        Spacer(Modifier.height(9.dp))
    if (!description.isNullOrEmpty())
        showDescription(description)
}

@Composable
fun TvAlert(
    title: String?,
    description: String?,
    confirmTextId: Int? = null,
    closeTextId: Int,
    onConfirm: (() -> Unit)? = null,
    onClickClose: () -> Unit,
    content: (@Composable (() -> Unit))? = null
) {
    Popup(
        onDismissRequest = onClickClose,
        properties = PopupProperties(
            focusable = true,
            dismissOnBackPress = true
        )
    ) {
        Box(
            modifier = Modifier
                .background(AppColors.tvDialogBackground)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment  = Alignment.CenterHorizontally
            ) {
                AlertMessage(title, description)
                Spacer(Modifier.height(24.dp))
                // The 35 dp spacer is added only together with caller content, so an alert without
                // content goes straight from the 24 dp gap to its buttons.
                if (content != null) {
                    content()
                    Spacer(Modifier.height(35.dp))
                }
                // Two buttons appear only when both onConfirm and confirmTextId are non-null. If
                // either one is null, only the close button is drawn, and it gets the true flag
                // that the confirm button would otherwise get.
                if (onConfirm != null && confirmTextId != null)
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Close comes first on the left, then a 10 dp gap, then confirm.
                        TvAlertButton(stringResource(closeTextId), onClickClose)
                        Spacer(modifier = Modifier.width(10.dp))
                        TvAlertButton(stringResource(confirmTextId), onConfirm, true)
                    }
                else TvAlertButton(stringResource(closeTextId), onClickClose, true)
            }
        }
    }
}

@Composable
fun showDescription(text: String) {
    TvDescription(
        modifier = Modifier.padding(horizontal = 30.dp),
        text = text,
        textAlign = TextAlign.Center
    )
}

@Composable
fun showHeader(text: String) {
    TvHeader(
        modifier = Modifier.padding(horizontal = 30.dp),
        text = text,
        textAlign = TextAlign.Center
    )
}
