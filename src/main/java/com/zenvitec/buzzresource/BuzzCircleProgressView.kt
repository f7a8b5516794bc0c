/*
 * Draws a circular progress indicator made of three layers: a filled background disc, a full guide
 * ring, and a progress arc that starts at twelve o'clock and runs clockwise. init reads colors,
 * range, starting progress and stroke width from XML attributes, then sets up the three paints.
 * onLayout fits the disc and ring rectangles into the largest square anchored at the top-left
 * corner. onDraw turns the current progress into a sweep angle on every draw. Each setter changes
 * state and calls invalidate, so the next onDraw shows the change.
 */
package com.zenvitec.buzzresource

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

@SuppressLint("ClassNamePrefixIssue")
public class BuzzCircleProgressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * init switches the progress and guide paints to stroke style, while the background paint
     * keeps the default fill style so its arc draws as a solid disc.
     */
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val progressBounds = RectF()
    private val backgroundBounds = RectF()
    /**
     * Recomputed at the start of each onDraw from progress and the range; it stays between 0 and
     * 360 degrees while progress lies inside the range.
     */
    private var sweepAngle: Float = 0.0f
    @ColorInt
    private var progressColor = ContextCompat.getColor(context, R.color.bz_circle_progress_view_progress)
    @ColorInt
    private var progressGuideColor = ContextCompat.getColor(context, R.color.bz_circle_progress_view_guide)
    @ColorInt
    private var backgroundColor = ContextCompat.getColor(context, android.R.color.transparent)
    private var minProgress = 0
    private var maxProgress = 100
    private var progress = 0
    /**
     * Width in pixels shared by the guide and progress rings; it also sets how far onLayout insets
     * the ring rectangle.
     */
    private val strokeWidth: Float

    init {
        // Load attributes
        val ta = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.BuzzCircleProgressView,
                0,
                0
        )
        minProgress = ta.getInteger(R.styleable.BuzzCircleProgressView_bz_cpv_min_progress, minProgress)
        maxProgress = ta.getInteger(R.styleable.BuzzCircleProgressView_bz_cpv_max_progress, maxProgress)
        progress = ta.getInteger(R.styleable.BuzzCircleProgressView_bz_cpv_progress, progress)
        progressColor = ta.getColor(R.styleable.BuzzCircleProgressView_bz_cpv_color_progress, progressColor)
        progressGuideColor = ta.getColor(R.styleable.BuzzCircleProgressView_bz_cpv_color_progress_guide, progressGuideColor)
        backgroundColor = ta.getColor(R.styleable.BuzzCircleProgressView_bz_cpv_color_background, backgroundColor)
        // Falls back to the library dimension when the attribute is absent; like every attribute,
        // it must be read before recycle below.
        strokeWidth = ta.getDimension(
                R.styleable.BuzzCircleProgressView_bz_cpv_stroke_width,
                ta.resources.getDimensionPixelSize(R.dimen.bz_circle_progress_view_stroke_border).toFloat()
        )
        ta.recycle()

        // Initialize progress paint
        progressPaint.apply {
            color = progressColor
            strokeWidth = this@BuzzCircleProgressView.strokeWidth
            style = Paint.Style.STROKE
        }

        // Initialize progressGuide paint
        guidePaint.apply {
            color = progressGuideColor
            strokeWidth = this@BuzzCircleProgressView.strokeWidth
            style = Paint.Style.STROKE
        }

        // Initialize background paint
        backgroundPaint.apply {
            color = backgroundColor
        }

        // Set progress, it will invalidate
        setProgress(progress)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Uses the shorter side so the circle stays round. For example, a 200x120 view gets size
        // 120 and is drawn from the top-left corner, not centered.
        val size = width.coerceAtMost(height)
        // A stroke is centered on its path, so insetting by half the stroke keeps it inside the
        // square; with a 10px stroke and size 120 the rectangle is (5, 5, 115, 115).
        progressBounds.set(
                0f + strokeWidth / 2,
                0f + strokeWidth / 2,
                size - strokeWidth / 2,
                size - strokeWidth / 2
        )
        backgroundBounds.set(0f, 0f, size.toFloat(), size.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        canvas?.apply {
            // With min 0, max 100 and progress 25 this gives 25 / 100 * 360 = 90 degrees; any
            // progress below min is coerced to 0 and draws no arc.
            sweepAngle = (progress - minProgress).coerceAtLeast(0) / (maxProgress - minProgress).toFloat() * 360f
            // Drawn first so both rings sit on top; useCenter true fills a whole disc with the
            // background color.
            drawArc(
                    backgroundBounds, 0f, 360f, true, backgroundPaint
            )
            drawArc(
                    progressBounds, 0f, 360f, false, guidePaint
            )
            // -90 degrees is the top of the circle, and a positive sweep runs clockwise from
            // there.
            drawArc(
                    progressBounds, -90f, sweepAngle, false, progressPaint
            )
        }
        super.onDraw(canvas)
    }

    /**
     * Set progress and refresh progress view.
     *
     * @param progress new progress to show
     */
    fun setProgress(progress: Int) {
        // Values at or below minProgress are stored as 0 and values at or above maxProgress as
        // maxProgress; with range 0..100, 150 becomes 100 and -5 becomes 0.
        this.progress = when {
            progress <= minProgress -> 0
            progress >= maxProgress -> maxProgress
            else -> progress
        }
        invalidate()
    }

    /**
     * Set progressSettings and refresh progress view.
     *
     * @param minProgress new minProgress
     * @param maxProgress new maxProgress
     */
    fun setProgressSettings(minProgress: Int, maxProgress: Int) {
        // The stored progress is not clamped again here; the next onDraw maps it against the new
        // range.
        this.apply {
            this.minProgress = minProgress
            this.maxProgress = maxProgress
        }
        invalidate()
    }

    /**
     * Set color of progress and progressGuide.
     *
     * @param colorProgress color of the progress arc
     * @param colorProgressGuide If this leaves null, colorProgressGuide is not changed
     */
    @JvmOverloads
    fun setProgressColor(@ColorInt colorProgress: Int, @ColorInt colorProgressGuide: Int? = null) {
        this.progressColor = colorProgress
        progressPaint.color = colorProgress
        // A null guide color leaves both the stored guide color and guidePaint unchanged;
        // @JvmOverloads gives Java callers the one-argument form.
        colorProgressGuide?.let {
            this.progressGuideColor = colorProgressGuide as Int
            guidePaint.color = colorProgressGuide
        }
        invalidate()
    }

    /**
     * Changes the fill of the disc behind the rings, which is transparent by default.
     */
    fun setProgressBackgroundColor(@ColorInt color: Int) {
        backgroundColor = color
        backgroundPaint.color = color
        invalidate()
    }
}
