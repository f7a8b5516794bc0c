/*
 * Turns an ad error type, a retry index and whether the current tab is the last one into two
 * results. The ErrorTextSet is published through LiveData, and the DefaultFeedErrorAction can be
 * read directly through errorAction. Selecting a tab publishes the empty set and leaves the action
 * unchanged.
 */
package com.zenvitec.selberen.benefit.presentation.feed.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.selberen.benefit.core.ad.AdError.AdErrorType

class RetryFeedErrorViewModel : ViewModel() {

    private val errorTextSetLiveData: MutableLiveData<ErrorTextSet> = MutableLiveData()
    private var currentErrorAction: DefaultFeedErrorAction = DefaultFeedErrorAction.NO_BUTTON
    val errorTextSet: LiveData<ErrorTextSet>
        get() = errorTextSetLiveData

    val errorAction: DefaultFeedErrorAction
        get() = currentErrorAction

    fun onTabSelected() {
        errorTextSetLiveData.value = ErrorTextSetMapper.emptyErrorTextSet
    }

    /**
     * For example, SERVER_ERROR on its last message gives TERMINATE_FEED. Another type on its last
     * message gives MOVE_NEXT_TAB, unless isLastTab is true, in which case it gives
     * TERMINATE_FEED. A null type gives NO_BUTTON.
     */
    internal fun updateErrorActionAndErrorTextSet(
        errorType: AdErrorType?,
        textSetIndex: Int,
        isLastTab: Boolean
    ) {
        val errorTextSet =
            ErrorTextSetMapper.getErrorTextSet(errorType, textSetIndex, isLastTab)
        val isLastMessage = errorTextSet.isLastMessage

        val newErrorAction = errorType?.let {
            when (errorType) {
                AdErrorType.SERVER_ERROR,
                AdErrorType.CONNECTION_TIMEOUT,
                ->
                    if (isLastMessage) DefaultFeedErrorAction.TERMINATE_FEED
                    else DefaultFeedErrorAction.RETRY_LOAD_AD

                AdErrorType.PRIVACY_POLICY_NOT_ALLOWED ->
                    DefaultFeedErrorAction.SHOW_PRIVACY_POLICY_BOTTOM_SHEET

                else ->
                    if (isLastMessage) {
                        if (isLastTab) DefaultFeedErrorAction.TERMINATE_FEED
                        else DefaultFeedErrorAction.MOVE_NEXT_TAB
                    } else DefaultFeedErrorAction.RETRY_LOAD_AD
            }
        } ?: DefaultFeedErrorAction.NO_BUTTON

        // The action is stored before the set is published, so observers that read errorAction
        // during delivery see the new action.
        currentErrorAction = newErrorAction
        errorTextSetLiveData.value = errorTextSet
    }

    enum class DefaultFeedErrorAction {
        NO_BUTTON,
        SHOW_PRIVACY_POLICY_BOTTOM_SHEET,
        RETRY_LOAD_AD,
        MOVE_NEXT_TAB,
        TERMINATE_FEED;

        /**
         * True for the three actions that retry or move the feed, and false for NO_BUTTON and
         * SHOW_PRIVACY_POLICY_BOTTOM_SHEET.
         */
        fun isRefreshActionForBi(): Boolean =
            this == RETRY_LOAD_AD || this == MOVE_NEXT_TAB || this == TERMINATE_FEED
    }
}
