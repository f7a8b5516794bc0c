/*
 * Draws the lower half of a ticket-style banner: a bound layout with close, skip and
 * call-to-action buttons over a layered background whose fill color can be swapped. onDraw adds a
 * dashed tear line along the top edge and round notches at both top corners, outlined and then cut
 * out so whatever is behind shows through. Callers wire actions through the listener setters and
 * add CTA buttons, each carrying its own colors and relations.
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
import com.lorsatra.domain.cell.entity.relation.Relation
import app.ticket.TicketBottomBinding
import app.ticket.TicketButtonBinding
import com.lorsatra.wplay.R
import app.device4.getColor
import app.ui.common.DimensionUtils.getDp

class TicketBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = TicketBottomBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Empty listener so clicks on the view are not passed to the views underneath
        binding.root.setOnClickListener { }
        binding.root.background = ContextCompat.getDrawable(context, R.drawable.bg_ticket_bottom)
    }

    /**
     * Dashes 5 dp long with 5 dp gaps, the pattern shifted by 2.5 dp, stroked 1 dp wide.
     */
    private val dashedPaint = let {

        val pathEffect =
            DashPathEffect(floatArrayOf(getDp(5), getDp(5)), getDp(2.5f))

        Paint().apply {
            style = Paint.Style.STROKE
            setPathEffect(pathEffect)
            strokeWidth = getDp(1)
            color = ContextCompat.getColor(context, R.color.malt_opacity30)
        }
    }

    /**
     * Opaque, because only the alpha of what it draws matters when the bitmap is used to erase.
     */
    private val fillPaint = let {
        Paint().apply {
            isAntiAlias = true
            setARGB(255, 255, 255, 255)
        }
    }

    /**
     * DST_OUT keeps the destination only where the source is transparent, so opaque pixels of the
     * drawn bitmap erase what lies beneath them.
     */
    private val clearPaint = let {
        Paint().apply {
            isFilterBitmap = false
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
    }

    /**
     * Left at the default fill style, so circles drawn with it are solid discs.
     */
    private val borderPaint = let {
        Paint().apply {
            strokeWidth = getDp(1)
            color = ContextCompat.getColor(context, R.color.malt_opacity30)
        }
    }

    /**
     * An unparsable color string returns early and leaves the background untouched. Otherwise the
     * current LayerDrawable is reused, or a fresh copy is loaded if the background was replaced,
     * and its layer with id layer is recolored.
     */
    fun changeBackgroundColor(backgroundColor: String) {
        val color = runCatching { Color.parseColor(backgroundColor) }.getOrNull() ?: return

        val drawable = background as? LayerDrawable ?: run {
            ContextCompat.getDrawable(
                context,
                R.drawable.bg_ticket_bottom
            ) as? LayerDrawable
        }

        if (drawable != null) {
            // Gives this view its own drawable state, so recoloring does not change other users of
            // the same resource.
            drawable.mutate()
            drawable.findDrawableByLayerId(R.id.layer).let { it as GradientDrawable }.setColor(color)
        }

        background = drawable
    }

    fun setCloseClickListener(onClick: () -> Unit) {
        binding.close.setOnClickListener { onClick() }
    }

    fun setSkipClickListener(onClick: () -> Unit) {
        binding.skip.setOnClickListener { onClick() }
    }

    /**
     * Buttons are appended to the container in list order; buttons already there are kept.
     */
    fun setCtaButtons(buttons: List<CtaButton>, onClick: (CtaButton) -> Unit) {
        buttons.forEach { ctaButton ->
            val binding = TicketButtonBinding.inflate(LayoutInflater.from(context), null, false)
            binding.button.text = ctaButton.text
            binding.button.background = GradientDrawable().apply {
                // A color string that fails to parse falls back to colorAccent.
                val bgColor = runCatching { Color.parseColor(ctaButton.bgColor) }.getOrDefault(
                    ContextCompat.getColor(binding.button.context, R.color.colorAccent)
                )
                setColor(bgColor)
                cornerRadius = getDp(4)
            }
            binding.button.setOnClickListener { onClick(ctaButton) }

            // this.binding is the view's own binding; the plain name inside the loop refers to the
            // button's binding.
            this.binding.ctaButtonContainer.addView(binding.root)
        }
    }

    data class CtaButton(
        val text: String,
        val bgColor: String,
        private val relation: List<Relation>
    ) {
        /**
         * Returns the first element of the list; an empty list throws an Exception that names the
         * list.
         */
        fun getRelation(): Relation {
            return relation.firstNotNullOfOrNull { it as? Relation }
                ?: throw Exception("relation can't found : ${relation}")
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Inset 24 dp on each side so the dashes stop short of the 12 dp notches.
        canvas.drawLine(
            getDp(24),
            getDp(0),
            width - getDp(24),
            getDp(0),
            dashedPaint
        )

        val circleRadius = getDp(12)

        // These 13 dp discs become 1 dp rings once the 12 dp notches are cut from their centers.
        canvas.drawCircle(getDp(0), getDp(0), circleRadius + getDp(1), borderPaint)
        canvas.drawCircle(width.toFloat(), getDp(0), circleRadius + getDp(1), borderPaint)

        // Punch out the ticket notches at both top corners
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val tempCanvas = Canvas(bitmap)

        // Centered on the corners, so only a quarter of each circle falls inside the view.
        tempCanvas.drawCircle(getDp(0), getDp(0), circleRadius, fillPaint)
        tempCanvas.drawCircle(width.toFloat(), getDp(0), circleRadius, fillPaint)

        // Drawn after super.onDraw and the border discs, so the cut removes background and disc
        // centers alike.
        canvas.drawBitmap(bitmap, 0f, 0f, clearPaint)
    }
}
