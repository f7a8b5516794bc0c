package com.zenvitec.selberen.benefit.presentation.feed.error

import com.zenvitec.selberen.benefit.core.ad.AdError.AdErrorType
import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds
import com.zenvitec.selberen.benefit.presentation.feed.error.RetryFeedErrorViewModel.DefaultFeedErrorAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rewards feed's error view: which text it shows and what its button does after each failed load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RetryFeedErrorViewModelTest {

    private val viewModel = RetryFeedErrorViewModel()

    private fun show(type: AdErrorType?, retry: Int, isLastTab: Boolean = false): DefaultFeedErrorAction {
        viewModel.updateErrorActionAndErrorTextSet(type, retry, isLastTab)
        return viewModel.errorAction
    }

    @Test
    fun networkErrorsRetryThreeTimesThenEndTheFeed() {
        assertEquals(DefaultFeedErrorAction.RETRY_LOAD_AD, show(AdErrorType.CONNECTION_TIMEOUT, 2))
        assertEquals(DefaultFeedErrorAction.TERMINATE_FEED, show(AdErrorType.SERVER_ERROR, 3))
        val last = viewModel.errorTextSet.value!!
        assertEquals(FeedResourceIds.string.zenvitec_feed_error_view_network_button_second, last.buttonTextRes)
        // Past the end of the list the last message stays.
        assertEquals(DefaultFeedErrorAction.TERMINATE_FEED, show(AdErrorType.CONNECTION_TIMEOUT, 9))
        assertEquals(last, viewModel.errorTextSet.value)
    }

    @Test
    fun otherErrorsMoveToTheNextTabAndEndOnTheLastOne() {
        assertEquals(DefaultFeedErrorAction.RETRY_LOAD_AD, show(AdErrorType.EMPTY_RESPONSE, 2))
        assertEquals(DefaultFeedErrorAction.MOVE_NEXT_TAB, show(AdErrorType.EMPTY_RESPONSE, 3))
        assertEquals(FeedResourceIds.string.zenvitec_feed_error_view_default_button_fourth, viewModel.errorTextSet.value!!.buttonTextRes)
        assertEquals(DefaultFeedErrorAction.TERMINATE_FEED, show(AdErrorType.EMPTY_RESPONSE, 3, isLastTab = true))
        assertEquals(FeedResourceIds.string.zenvitec_feed_error_view_network_button_second, viewModel.errorTextSet.value!!.buttonTextRes)

        assertEquals(DefaultFeedErrorAction.SHOW_PRIVACY_POLICY_BOTTOM_SHEET, show(AdErrorType.PRIVACY_POLICY_NOT_ALLOWED, 0))
        assertEquals(DefaultFeedErrorAction.NO_BUTTON, show(null, 0))
        assertTrue(viewModel.errorTextSet.value!!.isEmptySet())
    }
}
