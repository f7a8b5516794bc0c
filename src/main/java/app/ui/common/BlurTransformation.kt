/*
 * Shrinks a bitmap by the sampling factor and blurs it with the RenderScript intrinsic blur,
 * serving as a Coil image transformation. transform draws the input onto a smaller ARGB_8888
 * bitmap through a scaled canvas, loads that bitmap into an input allocation, blurs it into a
 * second allocation and copies the result back into the same bitmap. The RenderScript objects live
 * only for one call and are destroyed in finally. cacheKey is built from radius and sampling,
 * while equals and hashCode also compare the context.
 */
package app.ui.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import coil.size.Size
import coil.transform.Transformation

class BlurTransformation @JvmOverloads constructor(
    private val context: Context,
    private val radius: Float = 10f,
    private val sampling: Float = 1f
): Transformation {
    /**
     * The key joins the class name, radius and sampling, so radius 10 and sampling 1 give the
     * class name followed by "-10.0-1.0".
     */
    override val cacheKey: String
        get() = "${BlurTransformation::class.java.name}-$radius-$sampling"

    init {
        // The limit is checked once, at construction, so transform can pass radius straight to
        // setRadius.
        require(radius in 0.0..25.0) { "radius must be in [0, 25]." }
        // sampling divides both bitmap dimensions, so zero or negative values are rejected here.
        require(sampling > 0) { "sampling must be > 0." }
    }

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // The size is the input size divided by sampling and truncated: a 1000x600 input with
        // sampling 2 gives 500x300. A dimension that truncates to 0 makes createBitmap throw.
        val output = Bitmap.createBitmap(
            (input.width / sampling).toInt(),
            (input.height / sampling).toInt(),
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(output).apply {
            // Scaling by 1/sampling lets the full-size input, drawn at the origin, exactly fill
            // the smaller output; FILTER_BITMAP_FLAG smooths the downscale.
            scale(1 / sampling, 1 / sampling)
            drawBitmap(input, 0f, 0f, paint)
        }

        var renderScript: RenderScript? = null
        var aIn: Allocation? = null
        var aOut: Allocation? = null
        var blur: ScriptIntrinsicBlur? = null

        try {
            renderScript = RenderScript.create(context)
            aIn = Allocation.createFromBitmap(
                renderScript,
                output,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT,
            )
            // aOut takes aIn's type, so it has the same dimensions and element as the bitmap it is
            // copied back into.
            aOut = Allocation.createTyped(renderScript, aIn.type)
            // U8_4 matches ARGB_8888's four 8-bit channels; forEach reads aIn and writes the
            // blurred pixels into aOut.
            blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript)).apply {
                setRadius(radius)
                setInput(aIn)
                forEach(aOut)
            }
            // The blur overwrites the downscaled bitmap, which becomes the result; the input
            // bitmap is left unchanged.
            aOut.copyTo(output)
            return output
        } finally {
            // This runs on success and on an exception, and the null checks cover a failure
            // partway through creation.
            renderScript?.destroy()
            aIn?.destroy()
            aOut?.destroy()
            blur?.destroy()
        }
    }

    /**
     * Compares the same three values that hashCode combines, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BlurTransformation) return false
        if (context != other.context) return false
        if (radius != other.radius) return false
        if (sampling != other.sampling) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + sampling.hashCode()
        return result
    }

    override fun toString(): String {
        return "BlurTransformation(" +
            "context=$context, " +
            "radius=$radius, " +
            "sampling=$sampling" +
            ")"
    }
}
