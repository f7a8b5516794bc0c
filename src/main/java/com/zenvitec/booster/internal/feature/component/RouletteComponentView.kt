/*
 * Draws a prize wheel on a Canvas and animates it so the component's result slice stops under a
 * fixed top marker. renderView is the entry point. It sizes the view, applies theme colors through
 * setters that each invalidate, and loads the items. It then either starts a ValueAnimator for a
 * RUNNING component or switches on the done overlay for a DONE one. Each animator frame writes
 * currentSweepAngle and invalidates, and onDraw rotates the slices and labels by that angle while
 * the border, rings, center dot and marker stay still. When the spin ends, the action listener
 * gets a FetchUrl or Empty action. Detaching the view cancels a running spin.
 */
package com.zenvitec.booster.internal.feature.component

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

import kotlin.math.cos
import kotlin.math.sin

class RouletteComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ComponentView {

    companion object {
        const val PADDING_IN_DP = 15
        const val PADDING_FOR_MARKER_IN_DP = 10
        /**
         * Raw pixel offset, used without dp conversion, between a slice's label anchor and its
         * first body line.
         */
        const val TEXT_BASE_LINE_PADDING = 15
        const val ROULETTE_BOARD_SIZE_IN_DP = 280
        const val OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP = 20
        const val TOP_MARKER_LENGTH_IN_DP = 20
        const val DEFAULT_CENTER_POINTER_RADIUS_IN_DP = 6
        const val REWARD_TYPE_TEXT_SIZE_IN_SP = 14
        const val REWARD_TEXT_TEXT_SIZE_IN_SP = 16
        const val LONG_REWARD_TEXT_TEXT_SIZE_IN_SP = 11
        const val PARTICIPATED_TEXT_SIZE_IN_SP = 16

        /**
         * Full turns built into every spin target; together with ROTATE_ROULETTE_DURATION a spin
         * covers them in 3000 ms.
         */
        const val ROTATE_ROULETTE_ROTATION_COUNT = 8
        const val ROTATE_ROULETTE_DURATION = 3000L

        /**
         * onDraw accepts 2 to 8 slices and throws otherwise; 6 is only the count before any item
         * list is set.
         */
        const val DEFAULT_ROULETTE_SIZE =6
        const val ROULETTE_MAX_SIZE = 8
        const val ROULETTE_MIN_SIZE = 2

        /**
         * ANDed with an ARGB color, each mask caps the alpha at its top byte and keeps the RGB
         * bytes, e.g. 0xFF3366CC and 0x4DFFFFFF gives 0x4D3366CC. OPACITY_60 is a Long because
         * 0x99FFFFFF exceeds Int.MAX_VALUE, so it is narrowed with toInt() where used, keeping the
         * same 32 bits.
         */
        const val OPACITY_60 = 0x99FFFFFFL
        const val OPACITY_30 = 0x4DFFFFFF
        const val OPACITY_20 = 0x33FFFFFF
        const val OPACITY_15 = 0x26FFFFFF

        const val PARTICIPATED_STRING = "이벤트 참여 완료"
    }

    /**
     * Callback for a spin that reaches its natural end; renderView builds one per spin.
     */
    interface RotateListener {
        fun onRotateEnd()
    }

    private var rouletteItems = listOf<RouletteComponent.RouletteItem>()
    /**
     * Slice count read by onDraw, which indexes rouletteItems for every slice; setRouletteDataList
     * keeps it equal to rouletteItems.size.
     */
    private var rouletteSize = DEFAULT_ROULETTE_SIZE
    private var centerX = 0f
    private var centerY = 0f
    /**
     * Set by a DONE render. While true, onDraw adds the dimmer and participated label, and
     * renderView starts no new spin.
     */
    private var isDone = false

    /**
     * Two slice fills alternated by slice index: [0] for even slices (brand primary with lowered
     * alpha) and [1] for odd ones. With an odd slice count, the last and first slices share fill
     * [0].
     */
    private val arcColors = ArrayList<Int>()

    private val borderPaint = Paint()
    private val innerCirclePaint = Paint()
    private val arcPaint = Paint()
    private val centerCirclePaint = Paint()
    private val titlePaint = Paint()
    private val bodyPaint = Paint()
    private val topMarkerPaint = Paint()
    private val dimmerPaint = Paint()
    private val participatedPaint = Paint()

    private val boardRect = RectF()
    /**
     * Wheel rotation in degrees, written by the animator each frame and read by onDraw; it grows
     * past 360 during a spin.
     */
    private var currentSweepAngle = 0f

    /**
     * Kept so a repeated render does not restart a running spin, and so detaching can cancel it.
     */
    private var rotateAnimator: ValueAnimator? = null

    /**
     * Replaces only the even-slice fill; the odd-slice fill from the resource stays.
     */
    private fun setArcColor(@ColorInt color: Int) {
        arcColors[0] = color and OPACITY_30
        invalidate()
    }

    private fun setCenterCircleColor(@ColorInt color: Int) {
        centerCirclePaint.color = color
        invalidate()
    }

    private fun setInnerCircleColor(@ColorInt color: Int) {
        innerCirclePaint.color = color and OPACITY_20
        invalidate()
    }

    private fun setRouletteBorderLineColor(@ColorInt color: Int) {
        borderPaint.color = color
        invalidate()
    }

    /**
     * An empty list, or one with more than 8 items, makes the next onDraw throw.
     */
    private fun setRouletteDataList(rouletteDataList: List<RouletteComponent.RouletteItem>) {
        rouletteItems = rouletteDataList
        rouletteSize = rouletteItems.size
        invalidate()
    }

    private fun setTopMarkerColor(@ColorInt color: Int) {
        topMarkerPaint.color = color
        invalidate()
    }

    /**
     * Copies each animated Float into currentSweepAngle and invalidates, which drives one redraw
     * per frame; non-Float values are ignored.
     */
    private class RotateUpdateListener(
        private val view: RouletteComponentView
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val angle = animation.animatedValue
            if (angle is Float) {
                view.currentSweepAngle = angle
                view.invalidate()
            }
        }
    }

    /**
     * Resource-based defaults; renderView overwrites the brand-dependent colors with theme colors.
     */
    init {
        @ColorInt val brandPrimaryColor = ContextCompat.getColor(context, R.color.bst_brand_primary)

        borderPaint.color = ContextCompat.getColor(context, R.color.bst_brand_secondary_variant)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = toPxFloat(OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP, context)
        borderPaint.isAntiAlias = true

        innerCirclePaint.color = ContextCompat.getColor(context, R.color.bst_brand_secondary) and OPACITY_20
        innerCirclePaint.style = Paint.Style.STROKE
        // Half the border width, so the inner ring is a thinner band inside the border.
        innerCirclePaint.strokeWidth = toPxFloat(OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP, context) / 2
        innerCirclePaint.isAntiAlias = true

        arcPaint.style = Paint.Style.FILL
        arcPaint.isAntiAlias = true

        centerCirclePaint.color = brandPrimaryColor
        centerCirclePaint.isAntiAlias = true

        titlePaint.color = ContextCompat.getColor(context, R.color.bst_text_default)
        titlePaint.textSize = toPxFloat(REWARD_TYPE_TEXT_SIZE_IN_SP, context)
        titlePaint.textAlign = Paint.Align.CENTER
        titlePaint.isAntiAlias = true

        bodyPaint.color = ContextCompat.getColor(context, R.color.bst_text_default)
        bodyPaint.textSize = toPxFloat(REWARD_TEXT_TEXT_SIZE_IN_SP, context)
        bodyPaint.textAlign = Paint.Align.CENTER
        bodyPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        bodyPaint.isAntiAlias = true

        topMarkerPaint.color = brandPrimaryColor
        topMarkerPaint.style = Paint.Style.FILL_AND_STROKE
        // A raw 20 px stroke with round joins rounds the marker triangle's corners and grows it
        // beyond its path.
        topMarkerPaint.strokeWidth = 20f
        topMarkerPaint.isAntiAlias = true
        topMarkerPaint.strokeJoin = Paint.Join.ROUND

        participatedPaint.color = Color.WHITE
        participatedPaint.textSize = toPxFloat(PARTICIPATED_TEXT_SIZE_IN_SP, context)
        participatedPaint.textAlign = Paint.Align.CENTER
        participatedPaint.isAntiAlias = true
        participatedPaint.typeface = Typeface.DEFAULT_BOLD

        dimmerPaint.color = ContextCompat.getColor(context, R.color.bst_dimmer_lighter) and OPACITY_60.toInt()
        dimmerPaint.style = Paint.Style.FILL_AND_STROKE
        dimmerPaint.strokeWidth = toPxFloat(OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP, context) / 2
        dimmerPaint.isAntiAlias = true

        arcColors.add(brandPrimaryColor and OPACITY_15)
        arcColors.add(ContextCompat.getColor(context, R.color.bst_roulette_arc))
    }

    /**
     * Stops a spin in progress when the view leaves the window; the cancel handler clears the
     * listeners, so no done action follows.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (rotateAnimator?.isRunning == true) {
            rotateAnimator?.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Geometry is recomputed every frame from width and height. With the 280dp layout from
        // renderView, boardRect is a 250dp square after 15dp padding on each side.
        val left = toPxFloat(PADDING_IN_DP, context)
        val right = width - toPxFloat(PADDING_IN_DP, context)
        val top = toPxFloat(PADDING_IN_DP, context)
        val bottom = height - toPxFloat(PADDING_IN_DP, context)
        boardRect.set(left, top, right, bottom)

        centerX = (boardRect.left + boardRect.right) / 2
        centerY = (boardRect.top + boardRect.bottom) / 2

        // Thrown during drawing when the slice count is outside 2..8, which includes an empty item
        // list.
        if (rouletteSize < ROULETTE_MIN_SIZE || rouletteSize >= ROULETTE_MAX_SIZE + 1) {
            throw IndexOutOfBoundsException("size out of roulette")
        }

        val angle = 360f / rouletteSize
        // Labels are anchored halfway from the center to the edge, at a quarter of the board
        // width: 62.5dp for a 250dp board.
        val radius = (boardRect.right - boardRect.left) / 4

        // drawArc measures 0° at 3 o'clock. The −90 moves slice 0's start to 12 o'clock, and
        // currentSweepAngle turns everything drawn until the matching rotate after the loop.
        canvas.rotate(-90f + currentSweepAngle, centerX, centerY)
        // Insets the arcs by half the border stroke, so the slices end where the border's centered
        // stroke begins.
        val arcPadding = toPxFloat(OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP, context) / 2
        val arcRectF = RectF(
            boardRect.left + arcPadding,
            boardRect.top + arcPadding,
            boardRect.right - arcPadding,
            boardRect.bottom - arcPadding
        )

        for (index in 0 until rouletteSize) {
            arcPaint.color = arcColors[index % 2]
            val sweep = index * angle
            canvas.drawArc(
                arcRectF,
                sweep,
                angle,
                true,
                arcPaint
            )

            // Slice midpoint in radians; e.g. with 6 slices, index 1 gives (60 + 30)° = π/2.
            val splitAngle = (sweep + (angle / 2)) * Math.PI / 180f

            val x = (centerX + radius * cos(splitAngle)).toFloat()
            val y = (centerY + radius * sin(splitAngle)).toFloat()
            val splitData: List<String> =
                rouletteItems[index].body.split("\n")
            val mainFontSize = toPxFloat(REWARD_TEXT_TEXT_SIZE_IN_SP, context)
            val longerTextSize =
                toPxFloat(LONG_REWARD_TEXT_TEXT_SIZE_IN_SP, context)

            // The whole body length, newlines included, picks the size: "ABCDEF" (6 chars) uses
            // 11sp and "ABCDE" uses 16sp. The size is set on every slice because the paint is
            // shared.
            if (rouletteItems[index].body.length > 5) {
                bodyPaint.textSize = longerTextSize
            } else {
                bodyPaint.textSize = mainFontSize
            }

            // Rotating by midpoint + 90 about (x, y) makes the text baseline tangent to the circle
            // there; local +y then points toward the wheel center.
            val targetSplitAngle = sweep + 90 + (angle / 2)

            canvas.rotate(
                targetSplitAngle,
                x,
                y
            ) // (x, y)를 기준으로 회전

            // centerY + radius·sin(splitAngle) equals y, so line i sits at y + 15 + i·lineHeight
            // in the rotated frame, and later lines stack toward the center.
            for (i in splitData.indices) {
                val bodyTextFontHeight =
                    bodyPaint.descent() - bodyPaint.ascent()

                val moveBody = TEXT_BASE_LINE_PADDING + (bodyTextFontHeight * i)
                val bodyY = (centerY + moveBody).toDouble()
                canvas.drawText(
                    splitData[i],
                    x,
                    (bodyY + radius * sin(splitAngle)).toFloat(),
                    bodyPaint
                )
            }

            // Evaluates to lineHeight − 15, which puts the title baseline at y + 15 − lineHeight,
            // one body line above the first body line. It uses the bodyPaint size just chosen for
            // this slice.
            val titleOffset =
                (TEXT_BASE_LINE_PADDING - (bodyPaint.descent() - bodyPaint.ascent())) * -1

            canvas.drawText(
                rouletteItems[index].title,
                x,
                ((centerY - titleOffset).toDouble() + radius * sin(splitAngle)).toFloat(),
                titlePaint
            )
            // Undoes the label rotation so the next slice starts from the wheel frame.
            canvas.rotate(-targetSplitAngle, x, y)
        }

        // Undoes the wheel rotation, so the border, rings, center dot and marker below stay fixed
        // while the slices spin.
        canvas.rotate(90 - currentSweepAngle, centerX, centerY)
        // The border stroke is centered on the board edge, so half of its 20dp width spills into
        // the 15dp padding.
        canvas.drawCircle(
            centerX,
            centerY,
            (boardRect.right - boardRect.left) / 2,
            borderPaint
        )
        canvas.drawCircle(
            centerX,
            centerY,
            ((boardRect.right - boardRect.left) / 2) -
                    toPxFloat(PADDING_IN_DP, context),
            innerCirclePaint
        )
        canvas.drawCircle(
            centerX,
            centerY,
            toPxFloat(DEFAULT_CENTER_POINTER_RADIUS_IN_DP, context),
            centerCirclePaint
        )
        val path = Path()
        // Marker triangle: a 20dp-wide base 10dp above boardRect.top and an apex 20dp below it at
        // centerX, so it points down into the wheel where the result slice stops.
        val topCenterInstanceX = boardRect.top - toPxFloat(10, context)
        val rightVertex = PointF(
            centerX - (toPxFloat(TOP_MARKER_LENGTH_IN_DP, context) / 2),
            topCenterInstanceX
        )
        val leftVertex = PointF(
            centerX + (toPxFloat(TOP_MARKER_LENGTH_IN_DP, context) / 2),
            topCenterInstanceX
        )
        val topVertex = PointF(
            centerX,
            topCenterInstanceX + toPxFloat(TOP_MARKER_LENGTH_IN_DP, context)
        )
        path.reset()
        path.moveTo(rightVertex.x, rightVertex.y)
        path.lineTo(leftVertex.x, leftVertex.y)
        path.lineTo(topVertex.x, topVertex.y)
        path.lineTo(rightVertex.x, rightVertex.y)
        path.close()
        canvas.drawPath(path, topMarkerPaint)

        // The dimmer uses the inner ring's radius plus half its stroke. The label is drawn 5dp
        // below the center.
        if (isDone) {
            canvas.drawCircle(
                centerX,
                centerY,
                ((boardRect.right - boardRect.left) / 2) - toPxFloat(PADDING_IN_DP, context),
                dimmerPaint
            )
            canvas.drawText(
                PARTICIPATED_STRING,
                centerX,
                centerY + toPxFloat(PADDING_FOR_MARKER_IN_DP, context) / 2,
                participatedPaint
            )
        }
    }

    /**
     * Anything but a RouletteComponent throws. The item list is applied before a spin so the spin
     * math reads the matching rouletteSize.
     */
    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component is RouletteComponent) {
            // Forces a 280dp square when params are given; a null value is passed to the view as
            // it is.
            layoutParams?.apply {
                width = ROULETTE_BOARD_SIZE_IN_DP.toPxInt(context)
                height = ROULETTE_BOARD_SIZE_IN_DP.toPxInt(context)
            }
            this@RouletteComponentView.layoutParams = layoutParams
            val brandPrimaryColor: Int = brandColorTheme.getPrimaryColor(context)
            this@RouletteComponentView.setArcColor(brandPrimaryColor)
            this@RouletteComponentView.setTopMarkerColor(brandPrimaryColor)
            this@RouletteComponentView.setCenterCircleColor(brandPrimaryColor)
            this@RouletteComponentView.setInnerCircleColor(
                brandColorTheme.getSecondaryColor(
                    context
                )
            )
            this@RouletteComponentView.setRouletteDataList(component.items)
            this@RouletteComponentView.setRouletteBorderLineColor(
                brandColorTheme.getSecondaryVariantColor(
                    context
                )
            )
            // Nothing starts when resultIndex is null, the wheel is done, or a spin is already
            // running, yet the start event is tracked on every RUNNING render.
            if (component.state == RouletteComponent.State.RUNNING) {
                component.resultIndex?.toInt()?.let { index ->
                    val rotateListener = object : RotateListener {
                        override fun onRotateEnd() {
                            actionListener?.onAction(component.doneUrl?.let { ComponentView.Action.FetchUrl(it) } ?: ComponentView.Action.Empty)
                        }
                    }
                    if (!isDone) {
                        // Example, 6 slices, index 2: 2880 − 180 + 30 = 2730. The canvas rotation
                        // is −90 + 2730 = 2640, so slice 2's midpoint at 150° ends at 2790 ≡ 270°,
                        // straight up under the marker. The index terms cancel, so every index
                        // lands there.
                        val splitAngle = 360f / rouletteSize
                        // Spin several full turns and stop with the result slice centered under the top marker
                        val targetSplitAngle = (ROTATE_ROULETTE_ROTATION_COUNT * 360f) -
                                (index + 1) * splitAngle + (splitAngle / 2)
                        if (rotateAnimator?.isRunning != true) {
                            // Starts from the current angle reduced modulo 360, so a repeat spin
                            // begins at the same visual position without unwinding earlier turns.
                            rotateAnimator = ValueAnimator.ofFloat(
                                (currentSweepAngle % 360),
                                targetSplitAngle
                            ).apply {
                                duration = ROTATE_ROULETTE_DURATION
                                addUpdateListener(
                                    RotateUpdateListener(this@RouletteComponentView)
                                )
                                addListener(
                                    object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) { }
                                        // A natural end sends FetchUrl(doneUrl), or Empty when
                                        // doneUrl is null.
                                        override fun onAnimationEnd(animation: Animator) {
                                            rotateListener.onRotateEnd()
                                        }
                                        // Clearing the listeners here keeps the end callback that
                                        // follows a cancel from sending a done action.
                                        override fun onAnimationCancel(animation: Animator) {
                                            animation.removeAllListeners()
                                        }
                                        override fun onAnimationRepeat(animation: Animator) { }
                                    }
                                )
                                start()
                            }
                        }
                    }
                }
                UserEventTracker.track(UserEventType.ROULETTE_SPIN_WHEEL_START)
            } else if (component.state == RouletteComponent.State.DONE) {
                // isDone is never reset in this class, so later RUNNING renders will not spin.
                this@RouletteComponentView.isDone = true
                this@RouletteComponentView.invalidate()
                UserEventTracker.track(UserEventType.ROULETTE_SPIN_WHEEL_END)
            }
        } else {
            throw Exception("RouletteView needs RouletteComponent")
        }
    }
}
