/*
 * Draws an opaque rounded cover with a hand image and a hint string, which the user wipes away by
 * touch to show the view beneath. onSizeChanged must run before any drawing, touching or reveal,
 * because it creates the backing bitmap and canvas that all of them use. Each stroke is erased
 * into that bitmap with a CLEAR transfer mode, and onDraw copies the bitmap to the screen. While a
 * finger is down, a timer counts the fully transparent pixels and pushes the percentage into
 * revealedPercentSubject, which callers read through revealedPercent. reveal clears the whole
 * cover at once.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.scratch

import io.reactivex.subjects.BehaviorSubject
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.library.ui.toPxFloat
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

internal class ScratchOverlayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    /**
     * While this is false, onTouchEvent returns false for every event, so touches go to other
     * views.
     */
    var scratchable = false

    private val scratchPath = Path()
    private val cursorPath = Path()
    private val bitmapPaint = Paint(Paint.DITHER_FLAG)
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = Color.RED
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.BEVEL
        strokeCap = Paint.Cap.ROUND
        // CLEAR turns every pixel under the stroke fully transparent, and those transparent pixels
        // are what the revealed-percent counter counts.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        strokeWidth = STROKE_WIDTH
    }
    private val overlayPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.bst_background_moderate)
    }
    private val hintPaint = TextPaint().apply {
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        textSize = 16 * resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.bst_text_supportive)
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }
    /**
     * It starts at 0 so a new subscriber gets a value straight away. Later values are percentages
     * from 0 to 100.
     */
    internal val revealedPercentSubject: BehaviorSubject<Float> = BehaviorSubject.createDefault(0f)

    private var lastX = 0f
    private var lastY = 0f
    private lateinit var disposableOfTrackingRevealedPercent: Disposable
    private lateinit var mCanvas: Canvas
    internal lateinit var mScratchBitmap: Bitmap

    /**
     * Writes the pending segment into the bitmap, then restarts the path at the last point. The
     * next segment joins the erased line, and onDraw draws only the unflushed part.
     */
    private fun drawScratchPath() {
        scratchPath.lineTo(lastX, lastY)
        mCanvas.drawPath(scratchPath, strokePaint)

        cursorPath.reset()
        scratchPath.apply {
            reset()
            moveTo(lastX, lastY)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawBitmap(mScratchBitmap, 0f, 0f, bitmapPaint)
        canvas.drawPath(scratchPath, strokePaint)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // A new bitmap is made on every size change, so earlier scratches are dropped and the
        // cover is drawn again from scratch.
        mScratchBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        mCanvas = Canvas(mScratchBitmap)
        mCanvas.drawRoundRect(RectF(0f, 0f, this.width.toFloat(), this.height.toFloat()), 12.toPxFloat(context), 12.toPxFloat(context), overlayPaint)

        // The hand image is drawn with its bottom-right corner on the canvas's bottom-right
        // corner.
        val handImage = BitmapFactory.decodeResource(resources, R.drawable.bst_scratch_hand)
        mCanvas.drawBitmap(
            handImage,
            (mCanvas.width - handImage.width).toFloat(),
            (mCanvas.height - handImage.height).toFloat(),
            null
        )

        val textX = mCanvas.width / 2f
        // Shifts the baseline so the middle of the text sits at the canvas centre. Ascent is
        // negative, so with an ascent of -15 and a descent of 4 the baseline moves down by 5.5.
        val textY = mCanvas.height / 2f - (hintPaint.ascent() + hintPaint.descent()) / 2
        mCanvas.drawText("\uC5EC\uAE30\uB97C \uAE01\uACE0 \uB9AC\uC6CC\uB4DC\uB97C \uBC1B\uC544\uAC00\uC138\uC694", textX, textY, hintPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!scratchable) return false
        val touchX: Float = event.x
        val touchY: Float = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                scratchPath.apply {
                    reset()
                    moveTo(touchX, touchY)
                }
                lastX = touchX
                lastY = touchY
                // Periodically emits how much of the overlay has been scratched away; errors are ignored
                disposableOfTrackingRevealedPercent = Observable.interval(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(
                        { _ ->
                            val bitmapWidth = mScratchBitmap.width
                            val bitmapHeight = mScratchBitmap.height
                            // The count covers the whole bitmap, including the rounded corners,
                            // which start out transparent. For example, a 300 by 200 cover with
                            // 15000 transparent pixels reports 25 percent.
                            val pixels = IntArray(bitmapWidth * bitmapHeight)
                            mScratchBitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight)
                            val revealedPixels = pixels.count { it == Color.TRANSPARENT }
                            revealedPercentSubject.onNext(revealedPixels * 100f / pixels.size)
                        },
                        {}
                    )
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx: Float = abs(touchX - lastX)
                val dy: Float = abs(touchY - lastY)
                // Moves shorter than 4 pixels on both axes are skipped. Each accepted move adds a
                // curve that uses the previous point as its control point and ends halfway to the
                // new touch point, which smooths the stroke.
                if (dx >= 4 || dy >= 4) {
                    scratchPath.quadTo(lastX, lastY, (touchX + lastX) / 2f, (touchY + lastY) / 2f)
                    lastX = touchX
                    lastY = touchY
                    drawScratchPath()
                }
                cursorPath.apply {
                    reset()
                    addCircle(lastX, lastY, 30f, Path.Direction.CW)
                }
                invalidate()
            }
            MotionEvent.ACTION_CANCEL -> {
                // Stops the counter without writing the last segment into the bitmap.
                disposableOfTrackingRevealedPercent.dispose()
            }
            MotionEvent.ACTION_UP -> {
                // Writes the last segment into the bitmap so the area around the lift point is
                // erased as well.
                drawScratchPath()
                disposableOfTrackingRevealedPercent.dispose()
                invalidate()
            }
            else -> return false
        }
        return true
    }

    fun reveal() {
        // Keeps the view's bounds centred on their current midpoint
        val centerX = width / 2 + left
        val centerY = height / 2 + top
        left = centerX - width / 2
        top = centerY - height / 2
        right = width + left
        bottom = height + top

        val clearPaint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        mCanvas.drawRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            clearPaint
        )
        invalidate()
        // The isInitialized check covers reveal being called before any touch has started the
        // counter.
        if (::disposableOfTrackingRevealedPercent.isInitialized) disposableOfTrackingRevealedPercent.dispose()
    }

    fun revealedPercent(): Observable<Float> = revealedPercentSubject

    companion object {
        /**
         * The width is in raw pixels and is not scaled by screen density.
         */
        const val STROKE_WIDTH = 72f
    }
}
