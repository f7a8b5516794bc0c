package com.zenvitec.selberen.benefit.presentation.feed.error

import android.app.Activity
import android.view.View

import com.zenvitec.selberen.benefit.core.ad.AdError.AdErrorType

/**
 * A base class extended to customize the Feed Page Error View, which can provide and update Feed Error View.
 */
abstract class FeedErrorViewHolder {
    /**
     * A method to provide Feed Error View.
     */
    abstract fun getErrorView(activity: Activity): View

    /**
     * The default does nothing, so subclasses that only override the single-argument form ignore
     * retryCount.
     */
    open fun updateErrorView(adErrorType: AdErrorType, retryCount: Int) {}

    /**
     * A method to update Feed Error View.
     * @param adErrorType It can be used to set a different view or text depending on the error type.
     */
    open fun updateErrorView(adErrorType: AdErrorType) {}
}
