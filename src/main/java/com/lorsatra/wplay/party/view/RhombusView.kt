package com.lorsatra.wplay.party.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.ui.common.AppResourceUtils
import com.lorsatra.wplay.R

/**
 * The arrow of a party tooltip: a rhombus that fills the view's bounds, in the tooltip's color.
 */
class RhombusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = AppResourceUtils.getColor(context, R.color.pallet_gray600)
        }
    }

    private val path: Path by lazy { Path() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        path.reset()
        path.moveTo(w / 2f, 0f)
        path.lineTo(w, h / 2f)
        path.lineTo(w / 2f, h)
        path.lineTo(0f, h / 2f)
        path.close()
        canvas.drawPath(path, paint)
    }
}
