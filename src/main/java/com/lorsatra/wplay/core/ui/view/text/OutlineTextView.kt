/*
 * Draws text with an optional outline: when a stroke is set, each draw paints the text once as a
 * stroke in the outline colour and width, then again as a normal fill on top. The stroke comes
 * either from the textOutlineWidth and textOutlineColor XML attributes, read once in the
 * constructor, or from setStroke later. During onDraw the paint style and text colour are switched
 * and then restored, and the drawing flag keeps those switches from scheduling another draw.
 */
package com.lorsatra.wplay.core.ui.view.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lorsatra.wplay.R.styleable

open class OutlineTextView : AppCompatTextView {
    private var hasStroke = false
    private var strokeWidth = 0f
    private var strokeColor = 0

    // True while onDraw runs, so the colour switches there do not request another invalidation
    private var drawing = false
    override fun invalidate() {
        if (!drawing) {
            super.invalidate()
        }
    }

    constructor(context: Context) : this(context, null)
    /**
     * The shorter constructors pass a null attribute set and a default style attribute of 0, so
     * neither of them enables the outline.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        if (attrs != null) {
            val attributes =
                getContext().obtainStyledAttributes(attrs, styleable.OutlineTextView)
            // Either attribute alone turns the outline on: a missing width becomes 0f and a
            // missing colour becomes black.
            if (attributes.hasValue(styleable.OutlineTextView_textOutlineWidth)
                || attributes.hasValue(styleable.OutlineTextView_textOutlineColor)
            ) {
                val width =
                    if (attributes.hasValue(styleable.OutlineTextView_textOutlineWidth)
                    ) attributes.getDimensionPixelSize(
                        styleable.OutlineTextView_textOutlineWidth,
                        0
                    ).toFloat()
                    else 0f
                val color =
                    if (attributes.hasValue(styleable.OutlineTextView_textOutlineColor)) attributes.getColor(
                        styleable.OutlineTextView_textOutlineColor,
                        Color.BLACK
                    ) else Color.BLACK
                setStroke(color, width)
            }
            attributes.recycle()
        }
    }

    /**
     * The method is final, so subclasses cannot reorder the stroke pass and the fill pass.
     */
    final override fun onDraw(canvas: Canvas) {
        drawing = true
        if (hasStroke) {
            // The whole ColorStateList is saved, not just the current colour, so pressed or
            // disabled colours still work after the restore.
            val defaultColor = textColors
            paint.strokeWidth = strokeWidth
            paint.style = Paint.Style.STROKE
            setTextColor(strokeColor)
            super.onDraw(canvas)
            // The style goes back to FILL before the second pass, and a FILL paint ignores the
            // stroke width left on it.
            paint.style = Paint.Style.FILL
            setTextColor(defaultColor)
        }
        super.onDraw(canvas)
        drawing = false
    }

    /**
     * Nothing is invalidated here, so the new outline shows only on the next draw.
     */
    fun setStroke(color: Int, width: Float) {
        hasStroke = true
        strokeWidth = width
        strokeColor = color
    }
}
