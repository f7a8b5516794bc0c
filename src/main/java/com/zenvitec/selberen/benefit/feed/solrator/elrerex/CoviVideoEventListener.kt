package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import androidx.core.view.isVisible
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.zenvitec.selberen.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.selberen.benefit.presentation.video.VideoEventListener
import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * A VideoEventListener that hides the Covi video ad view once its video ends or fails.
 */
internal class CoviVideoEventListener(
    private val activity: ElreRexActivity,
) : VideoEventListener {
    /**
     * The remaining callbacks are intentionally left empty; only the end and the error change the
     * layout.
     */
    override fun onVideoStarted() {
    }

    /**
     * Hides the ad view when playback finishes; the delayed transition makes the visibility change
     * fade rather than vanish.
     */
    override fun onVideoEnded() {
        activity.binding.upperVideoAdView.isVisible = false
        // Animate the hiding of the video view
        TransitionManager.beginDelayedTransition(activity.binding.contentView, Fade())
    }

    override fun onError(
        videoErrorStatus: VideoErrorStatus,
        errorMessage: String?,
    ) {
        // Failures are only logged; the view is hidden the same way as on normal completion.
        BuzzLog.e("ElreRexActivity", "Covi video ad error: $videoErrorStatus, $errorMessage")
        activity.binding.upperVideoAdView.isVisible = false
        // Animate the hiding of the video view
        TransitionManager.beginDelayedTransition(activity.binding.contentView, Fade())
    }

    override fun onLanding() {
    }

    override fun onPause() {
    }

    override fun onReplay() {
    }

    override fun onResume() {
    }
}
