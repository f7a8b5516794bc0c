package party

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Restarts the host image composable with the captured arguments.
class HostImageLambda(
    val modifier: Modifier,
    val imageUrl: String,
    val isCropped: Boolean,
    val isBordered: Boolean,
    val changed: Int,
    val defaults: Int,
) : @Composable () -> Unit {

    // changed and defaults are kept from the restart form; the compose compiler passes its own
    // composer and flags, so they are not read.
    @Composable
    override fun invoke() {
        HostImageView(modifier, imageUrl, isCropped, isBordered)
    }
}
