/*
 * Loads one list-detail page through the contract's use case. On success it saves the header,
 * publishes the wish state and items, and sends the enter-page event. Failures go to the error
 * page, whose retry clears the loaded flag before loading again.
 */
package app.list.detail

import app.retry.RetryClickListener
import com.lorsatra.wplay.ui.list.ListDetailViewModel

internal suspend fun ListDetailViewModel.loadPageCoroutine(
    contentId: String,
    pageType: String,
    pageToken: String
) {
    val result = listDetailContract.loadPageUseCase(contentId, pageType, pageToken)

    result.onSuccess { (header, itemList) ->
        savedStateHandle["header_model"] = listOf(header)

        wishedListSource.value = header.wished
        pageLoadedSource.value = true
        sendEnterDetailPage()
        listChannel.send(itemList)
    }
    // Set on failure as well as on success, so the flag ends true whichever way the request
    // finishes.
    result.onFailure {
        pageLoadedSource.value = true
    }

    result.handleErrorOnErrorPage(
        retryCallback = RetryClickListener { loadPageAfterReset(contentId, pageType, pageToken) }
    )
}

internal fun ListDetailViewModel.loadPageAfterReset(
    contentId: String,
    pageType: String,
    pageToken: String
) {
    pageLoadedSource.value = false
    loadPage(contentId, pageType, pageToken)
}
