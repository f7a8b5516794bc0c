/*
 * A ConstraintLayout that draws the top half of a ticket and lets callers set its badge text,
 * description, rounded image and background color. The paints are built once in init and reused on
 * every draw. onDraw draws a dashed line along the bottom edge and a filled disc at each bottom
 * corner. It then draws a mask bitmap with DST_OUT to clear a smaller disc at each corner, which
 * cuts the notches. changeBackgroundColor recolors only one layer of the layered background
 * drawable.
 */
package com.lorsatra.wplay.core.ui.banner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ticket.TicketTopBinding
import app.device4.loadUrlImage
import com.lorsatra.wplay.R
import util.dp
import app.device4.getColor

class TicketTopView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TicketTopBinding.inflate(LayoutInflater.from(context), this)
    private val dashPaint: Paint
    private val maskPaint: Paint
    private val eraserPaint: Paint
    private val borderPaint: Paint

    init {
        // Empty listener keeps taps from passing through to views below
        binding.root.setOnClickListener {}

        binding.root.background = ContextCompat.getDrawable(context, R.drawable.bg_ticket_top)
        // The 8dp corner radius matches the radius that setImageUrl uses for the image, so the
        // stroke follows the image's rounded edge.
        binding.imageBorder.background = GradientDrawable().apply {
            setStroke(1.dp.toInt(), ContextCompat.getColor(context, R.color.malt_opacity30))
            cornerRadius = 8.dp
        }

        dashPaint = Paint().apply {
            // The dash is 5dp on and 5dp off, and the 2.5dp phase shifts where the pattern starts
            // along the line.
            val pathEffect = DashPathEffect(floatArrayOf(5.dp, 5.dp), 2.5f.dp)
            style = Paint.Style.STROKE
            this.pathEffect = pathEffect
            strokeWidth = 1.dp
            color = ContextCompat.getColor(context, R.color.malt_opacity30)
        }

        maskPaint = Paint().apply {
            isAntiAlias = true
            // Only the opaque alpha matters here, because DST_OUT clears the destination wherever
            // the source is opaque.
            setARGB(255, 255, 255, 255)
        }
        eraserPaint = Paint().apply {
            isFilterBitmap = false
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }

        // Paint's default style is FILL, so circles drawn with this paint are solid 13dp discs.
        // After the 12dp notch is erased, only a 1dp ring of this colour is left.
        borderPaint = Paint().apply {
            strokeWidth = 1.dp
            color = ContextCompat.getColor(context, R.color.malt_opacity30)
        }
    }

    fun changeBackgroundColor(backgroundColor: String) {
        // Color.parseColor throws on an unparseable string, and runCatching turns that into null,
        // so bad input leaves the background unchanged.
        runCatching { Color.parseColor(backgroundColor) }.getOrNull()?.let { bgColor ->
            val bg = when (val drawable = background) {
                is LayerDrawable -> drawable.mutate() as LayerDrawable
                else -> ContextCompat.getDrawable(context, R.drawable.bg_ticket_top)?.mutate() as? LayerDrawable
            }

            // The layer with id R.id.layer must be a GradientDrawable, and only that layer gets
            // the new color.
            if (bg != null) {
                (bg.findDrawableByLayerId(R.id.layer) as GradientDrawable).setColor(bgColor)
            }

            // Assigning the background installs the mutated drawable. When bg is null, the view
            // ends up with no background.
            background = bg
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The line sits at y = height and stops 24dp short of each side, which keeps it clear of
        // the 12dp notches.
        canvas.drawLine(24.dp, height.toFloat(), width - 24.dp, height.toFloat(), dashPaint)

        val circleRadius = 12.dp
        // The circles are centred on the bottom corners, so only a quarter of each circle falls
        // inside the view.
        canvas.drawCircle(0.dp, height.toFloat(), circleRadius + 1.dp, borderPaint)
        canvas.drawCircle(width.toFloat(), height.toFloat(), circleRadius + 1.dp, borderPaint)

        // Punch the ticket notches out of the bottom corners
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(bitmap)

        // The mask bitmap matches the view's size, so drawing it at (0, 0) lines these circles up
        // with the border circles on the view canvas.
        bitmapCanvas.drawCircle(0.dp, height.toFloat(), circleRadius, maskPaint)
        bitmapCanvas.drawCircle(width.toFloat(), height.toFloat(), circleRadius, maskPaint)

        // DST_OUT removes the pixels under the 12dp mask circles. For example, a 300×100 view
        // loses quarter discs centred at (0, 100) and (300, 100).
        canvas.drawBitmap(bitmap, 0f, 0f, eraserPaint)
    }

    fun setBadgeText(text: String) {
        binding.badgeText.text = text
    }

    fun setDescription(description: String) {
        binding.description.text = description
    }

    fun setImageUrl(imageUrl: String) {
        binding.image.loadUrlImage(imageUrl, radius = 8.dp.toInt())
    }
}
