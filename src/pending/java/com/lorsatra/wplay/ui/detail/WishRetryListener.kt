/*
 * Retry action that sends the wish click again through the view model's clickWish.
 */
package com.lorsatra.wplay.ui.detail

import app.retry.RetryClickListener as ErrorRetryAction

class WishRetryListener(private val model: ContentDetailViewModel) : ErrorRetryAction {
    override fun onClickRetry() {
        model.clickWish()
    }
}
