/*
 * After a one-second wait, swaps the attendance screen from its before state to its after state.
 * On the main thread it fades in the after layout, fills in the gift image and reward text,
 * prepares the cpc ad banner and shrinks the animating reward layout. The shrink's end callback
 * finishes the swap: it hides the before views, reveals the cpc ad, animates the layout change,
 * reports completion to the view model and shows the covi ad if one was given.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.transition.TransitionManager

import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexDetail
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import androidx.transition.AutoTransition

internal class AnimateToAfterAttendCoroutine(
    private val activity: ElreRexActivity,
    private val detail: ElreRexDetail,
    private val cpcAd: NativeAd?,
    private val coviAd: NativeAd?,
) {
    suspend fun execute() {
        // The one-second pause suspends the coroutine rather than blocking the main thread.
        withContext(Dispatchers.IO) {
            delay(1000)
        }

        withContext(Dispatchers.Main) {
            // The view may already be destroyed after the delay
            if (activity._binding == null) {
                return@withContext
            }

            // Shrinks from full size to nothing in both directions, pivoting on the horizontal
            // center of the top edge.
            val animationRewardToClose = ScaleAnimation(
                1f,
                0f,
                1f,
                0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.0f
            ).apply {
                duration = 100
                // Keeps the zero scale after the 100 ms run, so the layout stays invisible until
                // it is set to GONE.
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animator: Animation?) {
                        // The end callback can arrive after the binding is cleared, so the same
                        // check is repeated here.
                        if (activity._binding == null) {
                            return
                        }

                        activity.binding.animatingRewardLayout.visibility = View.GONE
                        activity.binding.attendButton.visibility = View.GONE
                        activity.binding.beforeAttendLayout.visibility = View.GONE
                        if (cpcAd != null) {
                            activity.binding.cpcAdView.visibility = View.VISIBLE
                        }

                        // Animates the visibility changes just made inside contentView with the
                        // default fade and bounds transition.
                        TransitionManager.beginDelayedTransition(
                            activity.binding.contentView,
                            AutoTransition()
                        )

                        activity.viewModel.onAttendanceComplete()

                        if (coviAd != null) {
                            activity.showCoviAd(coviAd)
                        }
                    }

                    override fun onAnimationRepeat(animator: Animation?) {}

                    override fun onAnimationStart(animator: Animation?) {}
                })
            }

            val fadeInAfterAttendLayout = AlphaAnimation(0.0f, 1f).apply {
                duration = 100
                fillAfter = true
            }

            // INVISIBLE keeps the before layout's space until the end callback sets it to GONE.
            activity.binding.beforeAttendLayout.visibility = View.INVISIBLE
            activity.binding.afterAttendLayout.startAnimation(fadeInAfterAttendLayout)
            activity.binding.afterAttendLayout.visibility = View.VISIBLE

            activity.binding.openedGiftBox.setUrl(
                detail.postBannerImageUrl,
                R.drawable.zenvitec_ic_open_present
            )
            // Falls back to the bundled reward text when postCtaText is empty.
            val description =
                detail.postCtaText.ifEmpty { activity.getString(R.string.zenvitec_feed_lucky_box_today_rewarded) }
            activity.binding.todayRewardedPointDescription.text = description

            if (cpcAd != null) {
                // The banner is rendered while hidden and is only shown once the shrink animation
                // ends.
                activity.binding.cpcAdView.visibility = View.INVISIBLE
                activity.renderCpcAdBannerContainer(cpcAd, detail)
            }

            activity.binding.animatingRewardLayout.startAnimation(animationRewardToClose)
        }
    }
}
