package app.tv.ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.vectorResource

/**
 * Where an app icon comes from. The tree draws its icons from vector drawable resources.
 */
sealed interface IconResource {

    /** A vector drawable resource, read as an image vector when drawn. */
    class ImageVector(@DrawableRes val resId: Int) : IconResource {
        val imageVector: androidx.compose.ui.graphics.vector.ImageVector
            @Composable
            get() = androidx.compose.ui.graphics.vector.ImageVector.vectorResource(resId)
    }
}
