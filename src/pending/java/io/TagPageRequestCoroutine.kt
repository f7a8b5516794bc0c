/*
 * Runs one tag page request for a domain and query map inside a coroutine. A successful result
 * goes to the callback, and the view model's error handling is given a retry action.
 */
package io

import com.lorsatra.remote.model.TagResultResponse
import com.lorsatra.wplay.ui.tag.TagPageViewModel
import kotlinx.coroutines.CoroutineScope

class TagPageRequestCoroutine(
    private val viewModel: TagPageViewModel,
    private val domain: String,
    private val queryMap: Map<String, String>,
    private val onSuccess: (TagResultResponse) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.tagRepository.getTagPage(domain, queryMap)
        result.onSuccess(onSuccess)
        // On error the same request can be retried
        viewModel.handleError(result, viewModel.errorHandlingType) {
            // The retry calls viewModel.request with the same domain, query map and callback
            // rather than reusing this object.
            viewModel.request(domain, queryMap, onSuccess)
        }
    }
}
