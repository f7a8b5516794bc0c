/*
 * Loads banner images through WImageView and reshapes each one with a single Glide bitmap
 * transformation. The transformation fills a same-size bitmap with the background color, then
 * draws the source inside a slightly inset rounded rectangle, so the color shows at the corners
 * and along the edges. Color and radius are set in initAttributes and read each time the
 * transformation runs.
 */
package com.lorsatra.wplay.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.ui.view.image.WImageView
import app.ui.common.AppResourceUtils as ColorUtils
import java.security.MessageDigest

class HomeBannerRotatedImageView : WImageView {
    private var backgroundColor = 0
    private var cornerRadius = 0f

    constructor(context: Context) : super(context)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        super.initAttributes(context, attrs, defStyleAttr)

        // Without a context both fields stay 0, giving a transparent fill and square corners; a
        // backgroundColorResId of 0 falls back to R.color.background.
        if (context != null) {
            backgroundColor = ColorUtils.getColor(context, if (backgroundColorResId == 0) R.color.background else backgroundColorResId)
            cornerRadius = context.resources.getDimensionPixelSize(R.dimen.home_header_staffmade_image_corner_radius).toFloat()
        }
    }

    override fun createTransformations(): List<Transformation<Bitmap>> {
        return listOf<Transformation<Bitmap>>(
            object : BitmapTransformation() {
                protected override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
                    val imageWidth = toTransform.width
                    val imageHeight = toTransform.height
                    // The output keeps the source size, not outWidth and outHeight, and a source
                    // with a null config is drawn as ARGB_8888.
                    val result = Bitmap.createBitmap(imageWidth, imageHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(result)

                    val backgroundPaint: Paint = Paint()
                    backgroundPaint.setColor(backgroundColor)
                    canvas.drawRect(0f, 0f, imageWidth.toFloat(), imageHeight.toFloat(), backgroundPaint)

                    val paint: Paint = Paint()
                    paint.setAntiAlias(true)
                    paint.setShader(BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP))
                    // CLAMP maps source pixels to the same coordinates, so this crops rather than
                    // scales: for a 100x50 image the rect spans (1,1) to (98,48), leaving 1px of
                    // background at left and top and 2px at right and bottom.
                    canvas.drawRoundRect(RectF(1f, 1f, (imageWidth - 2).toFloat(), (imageHeight - 2).toFloat()), cornerRadius, cornerRadius, paint)

                    return result
                }

                override fun updateDiskCacheKey(messageDigest: MessageDigest) {
                    // The key is only this constant string, so it does not change with color or
                    // radius.
                    val ID_BYTES: ByteArray = ("HomeBannerRotatedImageTransformer").toByteArray(Key.CHARSET)
                    messageDigest.update(ID_BYTES)
                }
            }
        )
    }
}
