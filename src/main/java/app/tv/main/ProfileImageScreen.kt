package app.tv.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** Shows the profile image at full size. */
internal fun ProfileImageAction(painter: Painter): @Composable () -> Unit = {
    Image(painter, "profile image", Modifier.fillMaxSize())
}
