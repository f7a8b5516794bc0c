package app.player.ui

import android.view.Surface
import androidx.compose.foundation.SurfaceCoroutineScope

/**
 * Hands the new surface to the player, reports its size now and on every change, and detaches it
 * when it is destroyed.
 */
suspend fun SurfaceCoroutineScope.PlayerSurfaceEffect(
    surface: Surface,
    width: Int,
    height: Int,
    onSurfaceCreated: (Surface) -> Unit,
    onSizeChanged: (Int, Int) -> Unit,
    onDestroy: () -> Unit,
) {
    onSurfaceCreated(surface)
    onSizeChanged(width, height)
    surface.onChanged { newWidth, newHeight -> onSizeChanged(newWidth, newHeight) }
    surface.onDestroyed { onDestroy() }
}
