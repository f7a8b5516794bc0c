package com.zenvitec

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The floating pop: an icon docked at a screen side that can be dragged, tapped, shown with a
 * preview message beside it, parked at the close-button spot (hidden) or closed. It lives either
 * in its own overlay window ([createForWindow], for the pop service) or as a full-size child of an
 * activity's view tree ([createForView], for the in-app pop).
 */
@SuppressLint("ViewConstructor")
open class HoverView private constructor(
    context: Context,
    private val windowManager: WindowManagerWrapper?,
    params: HoverParams,
    marginBetweenIconAndPreview: Int,
    marginBetweenIconAndScreenEdge: Int,
) : FrameLayout(context) {

    /** Current state; a new view is Closed until it is added and collapsed. */
    var state: HoverViewStateType = HoverViewStateType.Closed
        private set

    /** The preview message holder of the current content, null when it has no message. */
    var tabMessageView: TabMessageView? = null
        private set

    private var hoverContent: HoverContent? = null
    private var iconView: View? = null
    private val dock = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private val density = resources.displayMetrics.density
    private val marginPreview =
        if (marginBetweenIconAndPreview >= 0) marginBetweenIconAndPreview else (DEFAULT_MARGIN_PREVIEW_DP * density).toInt()
    private val marginEdge =
        if (marginBetweenIconAndScreenEdge >= 0) marginBetweenIconAndScreenEdge else (DEFAULT_MARGIN_EDGE_DP * density).toInt()

    private var rightSide = params.isRightSide
    private var verticalPercentage = params.verticalPercentage
    private var positionToHide: Point? = null

    private var idleAction: IdleAction? = null
    private var idleTimeInMillis: Long = INFINITE_IDLE
    private val idleRunnable = Runnable { idleAction?.changeState(iconView) }

    private var onExitListener: OnExitListener? = null
    private val stateChangeListeners = CopyOnWriteArraySet<OnStateChangeListener>()
    private val interactionListeners = CopyOnWriteArraySet<InteractionListener>()
    private var tabMessageViewListener: TabMessageViewListener? = null

    private val windowLayoutParams: WindowManager.LayoutParams? = windowManager?.let {
        WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.TYPE_PHONE
            },
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.START }
    }
    private var addedToWindow = false

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var dragStartX = 0
    private var dragStartY = 0
    private var dragging = false
    private var iconX = 0
    private var iconY = 0

    init {
        clipChildren = false
        clipToPadding = false
        addView(dock, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        if (windowManager == null) {
            visibility = View.GONE
        }
    }

    fun setHoverContent(content: HoverContent?) {
        hoverContent = content
        iconView?.setOnTouchListener(null)
        dock.removeAllViews()
        iconView = content?.iconView?.view?.also { icon ->
            (icon.parent as? ViewGroup)?.removeView(icon)
            icon.setOnTouchListener(IconTouchListener())
        }
        tabMessageView = content?.messageView?.view?.let { message ->
            TabMessageView(context, message).also {
                it.listener = tabMessageViewListener
                if (state != HoverViewStateType.Previewed) {
                    it.visibility = View.GONE
                }
            }
        }
        arrangeDock()
        placeIcon()
    }

    fun setPositionToHide(position: Point) {
        positionToHide = position
        if (state == HoverViewStateType.Hidden) {
            placeIcon()
        }
    }

    fun setIdleAction(idleAction: IdleAction?) {
        this.idleAction = idleAction
    }

    fun setIdleTimeInMillis(idleTimeInMillis: Long) {
        this.idleTimeInMillis = idleTimeInMillis
        if (state == HoverViewStateType.Collapsed) {
            scheduleIdle()
        }
    }

    fun setOnExitListener(onExitListener: OnExitListener?) {
        this.onExitListener = onExitListener
    }

    fun addOnStateChangeListener(listener: OnStateChangeListener) {
        stateChangeListeners.add(listener)
    }

    fun removeOnStateChangeListener(listener: OnStateChangeListener) {
        stateChangeListeners.remove(listener)
    }

    fun addOnFloatingTabInteractionListener(listener: InteractionListener) {
        interactionListeners.add(listener)
    }

    fun removeOnFloatingTabInteractionListener(listener: InteractionListener) {
        interactionListeners.remove(listener)
    }

    fun setTabMessageViewInteractionListener(listener: TabMessageViewListener?) {
        tabMessageViewListener = listener
        tabMessageView?.listener = listener
    }

    /** Puts the view on screen: into its overlay window, or visible in its parent. */
    fun addToWindow() {
        if (windowManager != null) {
            if (!addedToWindow) {
                windowManager.addView(this, windowLayoutParams!!)
                addedToWindow = true
            }
        } else {
            visibility = View.VISIBLE
        }
    }

    /** Takes the view off screen without changing its state. */
    fun removeFromWindow() {
        if (windowManager != null) {
            if (addedToWindow) {
                windowManager.removeView(this)
                addedToWindow = false
            }
        } else {
            visibility = View.GONE
        }
    }

    /** Docks the icon at its side without the message and starts the idle timer. */
    fun collapse() {
        addToWindow()
        tabMessageView?.disappear(false, 1f)
        changeState(HoverViewStateType.Collapsed)
        placeIcon()
        scheduleIdle()
        stateChangeListeners.forEach { it.onCollapsed() }
    }

    /** Shows the message beside the docked icon; only from the collapsed state. */
    fun preview() {
        val messageView = tabMessageView ?: return
        if (state != HoverViewStateType.Collapsed) return
        cancelIdle()
        changeState(HoverViewStateType.Previewed)
        messageView.appear()
        placeIcon()
        stateChangeListeners.forEach { it.onPreviewed() }
    }

    /** Parks the icon at the close-button spot while the content activity is open. */
    fun hide() {
        addToWindow()
        cancelIdle()
        tabMessageView?.disappear(false, 1f)
        changeState(HoverViewStateType.Hidden)
        placeIcon()
        stateChangeListeners.forEach { it.onHidden() }
    }

    /** Takes the pop off screen. */
    fun close() {
        cancelIdle()
        tabMessageView?.disappear(false, 1f)
        changeState(HoverViewStateType.Closed)
        removeFromWindow()
        stateChangeListeners.forEach { it.onClosed() }
    }

    private fun changeState(newState: HoverViewStateType) {
        state = newState
    }

    private fun scheduleIdle() {
        cancelIdle()
        if (idleTimeInMillis != INFINITE_IDLE && idleTimeInMillis >= 0 && state == HoverViewStateType.Collapsed) {
            postDelayed(idleRunnable, idleTimeInMillis)
        }
    }

    private fun cancelIdle() {
        removeCallbacks(idleRunnable)
        idleAction?.restoreState(iconView)
    }

    private fun areaSize(): Point {
        windowManager?.let { return it.getScreenSize() }
        val parentView = parent as? View
        val w = if (width > 0) width else parentView?.width ?: resources.displayMetrics.widthPixels
        val h = if (height > 0) height else parentView?.height ?: resources.displayMetrics.heightPixels
        return Point(w, h)
    }

    /** Puts the message on the screen side of the icon (left of it when docked right). */
    private fun arrangeDock() {
        dock.removeAllViews()
        val icon = iconView
        val message = tabMessageView
        val iconParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        val messageParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        if (rightSide) {
            messageParams.marginEnd = marginPreview
            message?.let { dock.addView(it, messageParams) }
            icon?.let { dock.addView(it, iconParams) }
        } else {
            messageParams.marginStart = marginPreview
            icon?.let { dock.addView(it, iconParams) }
            message?.let { dock.addView(it, messageParams) }
        }
    }

    /** Places the dock so that the icon stands where the current state wants it. */
    private fun placeIcon() {
        val icon = iconView ?: return
        val area = areaSize()
        dock.measure(
            MeasureSpec.makeMeasureSpec(area.x, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(area.y, MeasureSpec.AT_MOST)
        )
        val iconWidth = icon.measuredWidth
        val iconHeight = icon.measuredHeight
        val hidePoint = positionToHide
        if (state == HoverViewStateType.Hidden && hidePoint != null) {
            iconX = hidePoint.x - iconWidth / 2
            iconY = hidePoint.y - iconHeight / 2
        } else if (!dragging) {
            iconX = if (rightSide) area.x - marginEdge - iconWidth else marginEdge
            iconY = ((area.y - iconHeight) * verticalPercentage).toInt()
        }
        moveDock(iconX, iconY)
    }

    private fun moveDock(iconLeft: Int, iconTop: Int) {
        val icon = iconView ?: return
        val messageShown = tabMessageView?.visibility == View.VISIBLE
        val dockLeft = if (rightSide && messageShown) iconLeft - (dock.measuredWidth - icon.measuredWidth) else iconLeft
        val dockTop = iconTop - (dock.measuredHeight - icon.measuredHeight) / 2
        val lp = windowLayoutParams
        if (lp != null) {
            lp.x = dockLeft
            lp.y = dockTop
            if (addedToWindow) {
                windowManager?.updateViewLayout(this, lp)
            }
        } else {
            dock.x = dockLeft.toFloat()
            dock.y = dockTop.toFloat()
        }
    }

    private fun isOnExitSpot(iconCenterX: Int, iconCenterY: Int): Boolean {
        val area = areaSize()
        val exitX = area.x / 2
        val exitY = area.y - (EXIT_SPOT_BOTTOM_DP * density).toInt()
        val dx = (iconCenterX - exitX).toDouble()
        val dy = (iconCenterY - exitY).toDouble()
        return Math.hypot(dx, dy) < EXIT_SPOT_RADIUS_DP * density
    }

    /** Drag, tap, dock and exit of the icon. In the hidden state the icon only takes taps. */
    private inner class IconTouchListener : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    cancelIdle()
                    downRawX = event.rawX
                    downRawY = event.rawY
                    dragStartX = iconX
                    dragStartY = iconY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (state == HoverViewStateType.Hidden) return true
                    val dx = event.rawX - downRawX
                    val dy = event.rawY - downRawY
                    if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                        dragging = true
                        val dragState = state
                        interactionListeners.forEach { it.onDragStart(dragState) }
                    }
                    if (dragging) {
                        iconX = dragStartX + dx.toInt()
                        iconY = dragStartY + dy.toInt()
                        moveDock(iconX, iconY)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (!dragging) {
                        val tapState = state
                        interactionListeners.forEach { it.onTap(tapState) }
                        if (state == HoverViewStateType.Collapsed) scheduleIdle()
                        return true
                    }
                    dragging = false
                    val area = areaSize()
                    val centerX = iconX + v.width / 2
                    val centerY = iconY + v.height / 2
                    if (isOnExitSpot(centerX, centerY)) {
                        close()
                        onExitListener?.onExit()
                        return true
                    }
                    val newRightSide = centerX > area.x / 2
                    if (newRightSide != rightSide) {
                        rightSide = newRightSide
                        arrangeDock()
                    }
                    val freeHeight = (area.y - v.height).coerceAtLeast(1)
                    verticalPercentage = (iconY.toFloat() / freeHeight).coerceIn(0f, 1f)
                    placeIcon()
                    val dockedState = state
                    interactionListeners.forEach { it.onDocked(dockedState) }
                    if (state == HoverViewStateType.Collapsed) scheduleIdle()
                }
                MotionEvent.ACTION_CANCEL -> {
                    dragging = false
                    placeIcon()
                    if (state == HoverViewStateType.Collapsed) scheduleIdle()
                }
            }
            return true
        }
    }

    /** Dims or hides the icon after the idle time, and puts it back on the next touch. */
    interface IdleAction {
        fun changeState(view: View?)

        fun restoreState(view: View?)
    }

    interface OnStateChangeListener {
        fun onCollapsed() {}

        fun onHidden() {}

        fun onClosed() {}

        fun onPreviewed() {}
    }

    /** Touches on the icon, each with the state the view had at that moment. */
    interface InteractionListener {
        fun onDocked(state: HoverViewStateType)

        fun onDragStart(state: HoverViewStateType)

        fun onTap(state: HoverViewStateType)
    }

    /** Touches on the preview message; centers are in the dock's coordinates. */
    abstract class TabMessageViewListener {
        open fun onTouchDown(messageView: TabMessageView) {}

        open fun onTouchUp(messageView: TabMessageView) {}

        open fun onTap(messageView: TabMessageView) {}

        open fun onDragStart(v: TabMessageView, centerX: Float, centerY: Float) {}

        open fun onDragTo(messageView: TabMessageView, centerX: Float, centerY: Float) {}

        open fun onReleasedAt(messageView: TabMessageView, centerX: Float, centerY: Float) {}

        open fun onDragCancel(v: TabMessageView) {}
    }

    companion object {
        /** Idle time that never runs out. */
        const val INFINITE_IDLE = -1L

        private const val DEFAULT_MARGIN_PREVIEW_DP = 8
        private const val DEFAULT_MARGIN_EDGE_DP = 8
        private const val EXIT_SPOT_BOTTOM_DP = 96
        private const val EXIT_SPOT_RADIUS_DP = 72

        /** A pop in its own overlay window, docked first where the params say. */
        @JvmStatic
        fun createForWindow(
            context: Context,
            windowManager: WindowManagerWrapper,
            paramsBuilder: HoverParams.Builder,
            marginBetweenIconAndPreview: Int,
            marginBetweenIconAndScreenEdge: Int,
        ): HoverView = HoverView(
            context,
            windowManager,
            paramsBuilder.build(),
            marginBetweenIconAndPreview,
            marginBetweenIconAndScreenEdge
        )

        /** A pop that the caller adds to a view of its own, docked first on the right side. */
        @JvmStatic
        fun createForView(context: Context): HoverView = HoverView(
            context,
            null,
            HoverParams.Builder(HoverParams.SIDE_RIGHT, 0.5f).build(),
            Int.MIN_VALUE,
            Int.MIN_VALUE
        )
    }
}
