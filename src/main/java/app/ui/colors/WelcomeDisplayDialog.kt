/*
 * Shows the welcome ad in a dialog, with its width chosen from the screen width. Both a dismiss
 * request from the dialog and the bar's close label call onDismissRequest. The disable label calls
 * disableAdForPeriod, and any closing after that is up to the caller.
 */
package app.ui.colors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun WelcomeDisplayDialog(
    imageUrl: String,
    onAdClick: () -> Unit,
    disableAdForPeriod: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // Widths come in three steps: under 360dp gives 200dp, 360dp to under 600dp gives 280dp,
        // and 600dp or more gives 400dp. For example, a 411dp screen gives 280dp, which is 350dp
        // of image plus the 50dp bar.
        val width = when {
            screenWidth < 360.dp -> 200.dp
            screenWidth < 600.dp -> 280.dp
            else -> 400.dp
        }
        Column(
            modifier = Modifier
                .width(width),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            WelcomeDaImage(
                imageUrl = imageUrl,
                onClick = onAdClick
            )
            WelcomeDaController(
                onClickDisableAd = disableAdForPeriod,
                onClickDismiss = onDismissRequest
            )
        }
    }
}
