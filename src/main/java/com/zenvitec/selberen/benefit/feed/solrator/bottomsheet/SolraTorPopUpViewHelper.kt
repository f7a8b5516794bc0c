/*
 * Shows and hides one pop-up view inside the binding's popUpViewContainer, with or without the
 * background and bottom-sheet animations. Both show methods replace any existing child with the
 * given content and then make the container visible. While a background animation runs, clickGuard
 * is visible, and it is set to gone when that animation ends. The animated hide works on child 0,
 * as placed by either show method, and clears the container only after its background animation
 * ends.
 */
package com.zenvitec.selberen.benefit.feed.solrator.bottomsheet

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorBinding
import com.zenvitec.buzzresource.R

/**
 * Keeps no state of its own. Everything lives in the binding passed in, so a hide must receive the
 * same binding that its show was given.
 */
internal object SolraTorPopUpViewHelper {
    fun showBottomSheetWithAnimation(
        fragmentBinding: ZenvitecFeedFragmentSolraTorBinding,
        content: View,
    ) {
        // Clearing first leaves at most one child, which hideBottomSheetWithAnimation expects to
        // find at index 0.
        fragmentBinding.popUpViewContainer.removeAllViews()
        fragmentBinding.popUpViewContainer.addView(content)
        val animationOfBackground =
            AnimationUtils.loadAnimation(fragmentBinding.root.context, R.anim.zenvitec_amin_popup_background_show).apply {
                // Only the background animation has this listener, so clickGuard follows the
                // background's timing rather than the content's.
                setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                            fragmentBinding.clickGuard.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animation) {
                            fragmentBinding.clickGuard.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    },
                )
            }
        val animationOfContent =
            AnimationUtils.loadAnimation(fragmentBinding.root.context, R.anim.zenvitec_amin_bottom_sheet_show)
        // The container is made visible before its animations start, so they play on a shown view.
        fragmentBinding.popUpViewContainer.visibility = View.VISIBLE
        fragmentBinding.popUpViewContainer.startAnimation(animationOfBackground)
        // The background animation runs on the container and the content animation on the child,
        // both started in the same call.
        content.startAnimation(animationOfContent)
    }

    /**
     * Does the same replace-and-show as the bottom sheet, but with no animation and no clickGuard
     * change.
     */
    fun showModalDialog(
        fragmentBinding: ZenvitecFeedFragmentSolraTorBinding,
        content: View,
    ) {
        fragmentBinding.popUpViewContainer.removeAllViews()
        fragmentBinding.popUpViewContainer.addView(content)
        fragmentBinding.popUpViewContainer.visibility = View.VISIBLE
    }

    fun hideBottomSheetWithAnimation(
        fragmentBinding: ZenvitecFeedFragmentSolraTorBinding,
        onAnimationEnd: (() -> Unit)? = null,
    ) {
        // With no child there is nothing to hide, and getChildAt(0) below would return null. In
        // this case onAnimationEnd is not called.
        if (fragmentBinding.popUpViewContainer.childCount == 0) {
            return
        }
        val animationOfBackground =
            AnimationUtils.loadAnimation(fragmentBinding.root.context, R.anim.zenvitec_anim_popup_background_hide).apply {
                setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                            fragmentBinding.clickGuard.visibility = View.VISIBLE
                        }

                        // The container is hidden and emptied only here, after the background
                        // animation finishes, and the caller's callback runs last.
                        override fun onAnimationEnd(animation: Animation) {
                            fragmentBinding.clickGuard.visibility = View.GONE
                            fragmentBinding.popUpViewContainer.visibility = View.GONE
                            fragmentBinding.popUpViewContainer.removeAllViews()
                            onAnimationEnd?.invoke()
                        }

                        override fun onAnimationRepeat(animation: Animation) {
                        }
                    },
                )
            }
        // Cleanup is triggered only when the background animation ends. A longer content animation
        // would therefore be cut off when the container is cleared.
        val animationOfContent =
            AnimationUtils.loadAnimation(fragmentBinding.root.context, R.anim.zenvitec_anim_bottom_sheet_hide).apply {
                setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                        }

                        override fun onAnimationEnd(animation: Animation) {
                        }

                        override fun onAnimationRepeat(animation: Animation) {
                        }
                    },
                )
            }
        fragmentBinding.popUpViewContainer.startAnimation(animationOfBackground)
        // Animates the first child, which both show methods leave as the only child.
        fragmentBinding.popUpViewContainer.getChildAt(0).startAnimation(animationOfContent)
    }

    /**
     * Hides at once with no animation and calls onAnimationEnd synchronously, even when the
     * container was already empty, unlike the bottom-sheet hide.
     */
    fun hideModalDialogWithAnimation(
        fragmentBinding: ZenvitecFeedFragmentSolraTorBinding,
        onAnimationEnd: (() -> Unit)? = null,
    ) {
        fragmentBinding.popUpViewContainer.removeAllViews()
        fragmentBinding.popUpViewContainer.visibility = View.GONE
        onAnimationEnd?.invoke()
    }
}
