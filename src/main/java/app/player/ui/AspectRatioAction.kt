/*
 * In mode 0, computes how far the video must be scaled on one axis to fill the surface and returns
 * a (width, height) ratio pair. Any other mode sets both held states to true.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class AspectRatioAction(
    private val `$videoSize`: MutableState<*>,
    private val `$surfaceSize`: MutableState<*>,
    private val `$r8$switchingField`: Int
) : Function0<Any> {
    override fun invoke(): Any {
        if (`$r8$switchingField` == 0) {
            val videoSize = `$videoSize`.value as IntSize
            val surfaceSize = `$surfaceSize`.value as IntSize
            var widthRatio = 1f
            var heightRatio = 1f
            // A zero dimension on either size leaves the pair at (1, 1), which also keeps the
            // divisions below from dividing by zero.
            if (videoSize.width != 0 &&
                videoSize.height != 0 &&
                surfaceSize.width != 0 &&
                surfaceSize.height != 0
            ) {
                val surfaceAspect = surfaceSize.width.toFloat() / surfaceSize.height
                val videoAspect = videoSize.width.toFloat() / videoSize.height
                // Only the axis on which the video is relatively wider or taller grows. A
                // 1920x1080 video on a 1080x1080 surface gives 1.78 / 1.0, so the pair is (1.78,
                // 1).
                if (videoAspect > surfaceAspect) {
                    val ratio = videoAspect / surfaceAspect
                    widthRatio = ratio
                } else {
                    val ratio = surfaceAspect / videoAspect
                    heightRatio = ratio
                }
            }
            return Pair(widthRatio, heightRatio)
        } else {
            (`$videoSize` as MutableState<Boolean>).value = true
            (`$surfaceSize` as MutableState<Boolean>).value = true
            return Unit
        }
    }
}
