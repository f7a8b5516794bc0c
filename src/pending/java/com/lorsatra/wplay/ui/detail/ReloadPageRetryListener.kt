/*
 * Retry action that marks the page as not loaded, then calls loadDetailPage again with the stored
 * arguments.
 */
package com.lorsatra.wplay.ui.detail

import app.retry.RetryClickListener as ErrorRetryAction

class ReloadPageRetryListener(
    private val model: ContentDetailViewModel,
    private val code: String,
    private val type: String,
    private val source: String,
    private val detailPage: DetailPageModel,
    private val refresh: Boolean,
) : ErrorRetryAction {
    override fun onClickRetry() {
        // Clears the loaded flag before reloading; postValue delivers the change on the main
        // thread later.
        model.pageLoadedMutable.postValue(false)
        model.loadDetailPage(code, type, source, detailPage, refresh)
    }
}
