package com.zenrovel.cashblock.domain.support.callback

import android.view.animation.Animation

/**
 * Animation listener whose callbacks all default to doing nothing, so users override only what
 * they need.
 */
abstract class AnimationEventCallback : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
