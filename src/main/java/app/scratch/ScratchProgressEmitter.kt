/*
 * On each tick, copies the overlay's scratch bitmap into a byte buffer and publishes the share of
 * zero bytes to the view's revealedPercentSubject.
 */
package app.scratch

import android.graphics.Bitmap
import com.zenvitec.booster.internal.feature.campaign.presentation.scratch.ScratchOverlayView
import java.nio.ByteBuffer

internal class ScratchProgressEmitter(
    private val scratchView: ScratchOverlayView,
) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        val bitmap = Bitmap.createBitmap(scratchView.mScratchBitmap, 0, 0, scratchView.width, scratchView.height)
        val byteBuffer = ByteBuffer.allocate(bitmap.rowBytes * bitmap.height)
        bitmap.copyPixelsToBuffer(byteBuffer)
        val byteList = byteBuffer.array()
        // Share of zero bytes in the copied bitmap
        val total = byteList.count { it == 0.toByte() }
        // The result is a fraction from 0 to 1, not a percentage: 250 zero bytes out of 1000 gives
        // 0.25.
        val percent = total / byteList.size.toFloat()
        scratchView.revealedPercentSubject.onNext(percent)
    }
}
