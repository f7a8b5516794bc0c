/*
 * Extension helpers for Android views: a visibility flag, compound-drawable setters, a debounced
 * click listener, a loop over child views, and fade and scale animations. Each animation first
 * marks the view displayed through isDisplayed and then starts a view animation. Its lifecycle
 * events go either to an optional AnimationEventCallback or, on end only, to a lambda. The only
 * state kept between calls is the last accepted click time inside each debounce listener.
 */
package com.zenrovel.cashblock.domain.support.extension

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.TextView
import com.zenrovel.cashblock.domain.support.callback.AnimationEventCallback

internal inline var View.isDisplayed: Boolean
    get() = this.visibility == View.VISIBLE
    set(value) {
        // False maps to GONE, so the view also gives up its layout space; the getter treats
        // INVISIBLE as not displayed too.
        this.visibility = when (value) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

internal inline fun TextView.compoundDrawablesWithIntrinsicBounds(
    start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0
) = this.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)

internal inline fun TextView.setCompoundDrawables(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) = this.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)

internal inline fun View.setOnClickWithDebounce(
    debounceTime: Long = 500L,
    crossinline action: () -> Unit
) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Clicks within debounceTime ms of the last accepted click are dropped; with 500, a
            // click accepted at 1000 ms causes clicks before 1500 ms to be ignored. lastClickTime
            // starts at 0, so the first click passes unless the device booted less than
            // debounceTime ms ago.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()
            // The time is read after action returns, so a slow action pushes the window's start to
            // its end.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Visits only direct children, by index from 0 to childCount minus one; it does not descend into
 * nested groups.
 */
internal inline fun ViewGroup.until(crossinline action: (View) -> Unit) {
    for (index in 0 until this.childCount) {
        action(this.getChildAt(index))
    }
}

internal fun View.animateFadeIn(duration: Long = 300L, callback: AnimationEventCallback? = null) {
    this.isDisplayed = true
    AlphaAnimation(0f, 1f).apply {
        this.duration = duration
        this.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                callback?.onAnimationStart(p0)
            }

            override fun onAnimationEnd(p0: Animation?) {
                callback?.onAnimationEnd(p0)
            }

            override fun onAnimationRepeat(p0: Animation?) {
                callback?.onAnimationRepeat(p0)
            }
        })
    }.also {
        this.startAnimation(it)
    }
}

internal fun View.animateFadeOut(duration: Long = 300L, callback: AnimationEventCallback? = null) {
    this.isDisplayed = true
    AlphaAnimation(1f, 0f).apply {
        this.duration = duration
        this.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                callback?.onAnimationStart(p0)
            }

            override fun onAnimationEnd(p0: Animation?) {
                callback?.onAnimationEnd(p0)
            }

            override fun onAnimationRepeat(p0: Animation?) {
                callback?.onAnimationRepeat(p0)
            }
        })
    }.also {
        this.startAnimation(it)
    }
}

internal fun View.animateScaleIn(
    fromX: Float = 0f,
    toX: Float = 1.0f,
    fromY: Float = 0f,
    toY: Float = 1.0f,
    fromAlpha: Float = 0f,
    toAlpha: Float = 1f,
    interpolator: Interpolator = LinearInterpolator(),
    duration: Long = 300,
    callback: () -> Unit = {}
) {
    // True makes the set's interpolator apply to both child animations, so one interpolator drives
    // scale and alpha together.
    val animationSet = AnimationSet(true)
    // Keeps the final scale and alpha on screen after the set ends instead of snapping back.
    animationSet.fillAfter = true
    animationSet.interpolator = interpolator
    animationSet.setAnimationListener(object : AnimationEventCallback() {
        override fun onAnimationEnd(animation: Animation?) {
            callback()
        }
    })
    // Pivot at half the view's own width and height, so it scales around its center.
    val scaleIn = ScaleAnimation(
        fromX, toX, fromY, toY,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    )
    scaleIn.duration = duration
    val fadeIn = AlphaAnimation(fromAlpha, toAlpha)
    fadeIn.duration = duration
    animationSet.addAnimation(scaleIn)
    animationSet.addAnimation(fadeIn)
    this.isDisplayed = true
    this.startAnimation(animationSet)
}
