/*
 * Retry action that calls the view model's clickMehed on each retry click.
 */
package com.lorsatra.wplay.ui.detail

import app.retry.RetryClickListener as ErrorRetryAction

class RetryClickListener(private val model: ContentDetailViewModel) : ErrorRetryAction {
    override fun onClickRetry() {
        model.clickMehed()
    }
}
