/*
 * Chains a toast's show and hide animations: the toast becomes visible when the show animation
 * starts, and its end starts the hide animation, which sets the view to GONE when it finishes.
 */
package com.zenvitec.selberen.benefit.feed.solrator

import android.view.View
import android.view.animation.Animation

internal class ToastAnimationListener(private val fragment: SolraTorFragment) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        // The hide listener is set again each time the show animation ends, replacing any listener
        // already on the shared toastHideAnimation.
        fragment.toastHideAnimation.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    fragment.binding!!.toastLayout.root.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            },
        )
        fragment.binding!!.toastLayout.root.startAnimation(fragment.toastHideAnimation)
    }

    override fun onAnimationStart(animation: Animation) {
        fragment.binding!!.toastLayout.root.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
