// Stand-in for APNG4Android (com.github.penfeizhou.animation, not served here): APNGDrawable without
// animation. An APNG file is a valid PNG whose default image is its first frame, so this drawable
// decodes the file with the platform BitmapFactory and shows that frame, scaled to its bounds.
package com.github.penfeizhou.animation.apng

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.github.penfeizhou.animation.loader.Loader
import java.io.IOException

class APNGDrawable(loader: Loader) : Drawable() {
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val bitmap: Bitmap

    init {
        val reader = loader.obtain()
        try {
            bitmap = BitmapFactory.decodeStream(reader.toInputStream())
                ?: throw IOException("not a PNG image")
        } finally {
            reader.close()
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, null, bounds, paint)
    }

    override fun getIntrinsicWidth(): Int = bitmap.width

    override fun getIntrinsicHeight(): Int = bitmap.height

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
