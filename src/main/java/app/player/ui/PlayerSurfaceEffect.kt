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

/**
 * The surface callbacks of [PlayerSurfaceEffect] in the form the merged-lambda dispatchers call
 * them: the surface comes first, as the callback's receiver, and is not read.
 */
object PlayerSurfaceEffect {
    fun invokeSizeCallback(onSizeChanged: (Int, Int) -> Unit, surface: Surface, width: Int, height: Int) {
        onSizeChanged(width, height)
    }

    fun invokeDestroyCallback(onDestroy: () -> Unit, surface: Surface) {
        onDestroy()
    }
}
