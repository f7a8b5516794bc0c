/*
 * Retry action that submits the same rating value again through the view model's clickRating.
 */
package com.lorsatra.wplay.ui.detail

import app.retry.RetryClickListener as ErrorRetryAction

class RatingRetryListener(private val model: ContentDetailViewModel, private val rating: Double) : ErrorRetryAction {
    override fun onClickRetry() {
        model.clickRating(rating)
    }
}
