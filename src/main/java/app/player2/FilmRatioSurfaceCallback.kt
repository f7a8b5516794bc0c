/*
 * Sets the surface buffer size explicitly as a SurfaceHolder callback. The size is taken from
 * TvDetector when the surface is created and from the reported size on later changes.
 */
package app.player2

import tv.device.TvDetector
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.lorsatra.kona.player.FilmRatioPlayerView

class FilmRatioSurfaceCallback(
    private val playerView: FilmRatioPlayerView,
    private val surfaceView: SurfaceView
) : SurfaceHolder.Callback {
    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Calls setFixedSize only when the new size differs from the view's laid-out width or
        // height.
        if (surfaceView.width != width || surfaceView.height != height) {
            surfaceHolder.setFixedSize(width, height)
        }
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        // Match the surface buffer to the current display mode size
        TvDetector.getCurrentDisplayModeSize(playerView.context).let { it ->
            surfaceHolder.setFixedSize(it.x, it.y)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }
}
