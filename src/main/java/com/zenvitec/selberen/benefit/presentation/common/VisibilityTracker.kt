package com.zenvitec.selberen.benefit.presentation.common

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches whether at least [visibilityThreshold] (0..1) of [targetView]'s area is on screen and
 * tells its listeners each time that changes, with how long (ms) the view stayed in the state it
 * leaves. [scaleX] and [scaleY] are the scale the view is drawn at, so its drawn area is used.
 */
class VisibilityTracker @JvmOverloads constructor(
    private val targetView: View,
    private val visibilityThreshold: Float,
    private var scaleX: Float = 1f,
    private var scaleY: Float = 1f,
) {
    private val listeners = mutableListOf<(Boolean, Int) -> Unit>()
    private val visibleRect = Rect()
    private var visible = false
    private var stateSince = SystemClock.elapsedRealtime()
    private var observer: ViewTreeObserver? = null

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        check()
        true
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            register()
            check()
        }

        override fun onViewDetachedFromWindow(view: View) {
            unregister()
            update(false)
        }
    }

    init {
        targetView.addOnAttachStateChangeListener(attachListener)
        if (targetView.isAttachedToWindow) register()
    }

    fun addOnVisibilityChangeListener(listener: (visible: Boolean, duration: Int) -> Unit) {
        listeners.add(listener)
    }

    @JvmName("addOnVisibilityChangeListenerWithoutDuration")
    fun addOnVisibilityChangeListener(listener: (visible: Boolean) -> Unit) {
        listeners.add { isVisible, _ -> listener(isVisible) }
    }

    fun updateScale(scaleX: Float, scaleY: Float) {
        this.scaleX = scaleX
        this.scaleY = scaleY
        check()
    }

    /** Stops tracking and drops the listeners. */
    fun destroy() {
        unregister()
        targetView.removeOnAttachStateChangeListener(attachListener)
        listeners.clear()
    }

    private fun register() {
        val treeObserver = targetView.viewTreeObserver
        if (treeObserver.isAlive) {
            treeObserver.addOnPreDrawListener(preDrawListener)
            observer = treeObserver
        }
    }

    private fun unregister() {
        observer?.takeIf { it.isAlive }?.removeOnPreDrawListener(preDrawListener)
        observer = null
    }

    private fun check() {
        update(isVisibleEnough())
    }

    private fun isVisibleEnough(): Boolean {
        if (!targetView.isShown || targetView.windowVisibility != View.VISIBLE) return false
        if (!targetView.getGlobalVisibleRect(visibleRect)) return false
        val area = targetView.width * scaleX * targetView.height * scaleY
        if (area <= 0f) return false
        val visibleArea = visibleRect.width().toFloat() * visibleRect.height().toFloat()
        return visibleArea / area >= visibilityThreshold
    }

    private fun update(nowVisible: Boolean) {
        if (nowVisible == visible) return
        val now = SystemClock.elapsedRealtime()
        val duration = (now - stateSince).toInt()
        visible = nowVisible
        stateSince = now
        listeners.toList().forEach { it(nowVisible, duration) }
    }
}
