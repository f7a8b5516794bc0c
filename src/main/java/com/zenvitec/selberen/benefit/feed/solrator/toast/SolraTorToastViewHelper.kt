/*
 * Shows a message in the bound toast layout by playing a show animation and then a hide animation
 * back to back. showToast sets the text and gives the show animation a listener that makes the
 * layout visible when it starts and calls hideToast when it ends. hideToast plays the hide
 * animation and sets the layout to GONE when it finishes. Both animations are loaded once and
 * reused, so each call replaces the listener set by the call before.
 */
package com.zenvitec.selberen.benefit.feed.solrator.toast

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFragmentSolraTorBinding

class SolraTorToastViewHelper (private val binding: ZenvitecFragmentSolraTorBinding) {

    private val showAnimation = AnimationUtils.loadAnimation(binding.root.context, R.anim.zenvitec_anim_toast_show)
    private val hideAnimation = AnimationUtils.loadAnimation(binding.root.context, R.anim.zenvitec_anim_toast_hide)

    fun showToast(message: String) {
        binding.toastLayout.toastText.text = message

        showAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.toastLayout.root.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                // The hide animation starts as soon as the show animation ends, so the toast stays
                // up only for the show animation's length.
                hideToast()
            }

            override fun onAnimationRepeat(animation: Animation) { }
        })

        binding.toastLayout.root.visibility = View.INVISIBLE
        binding.toastLayout.root.startAnimation(showAnimation)
    }

    private fun hideToast() {
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) { }

            override fun onAnimationEnd(animation: Animation) {
                // GONE takes the layout out of layout until the next showToast.
                binding.toastLayout.root.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) { }
        })

        binding.toastLayout.root.startAnimation(hideAnimation)
    }
}
