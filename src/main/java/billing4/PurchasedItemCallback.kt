/*
 * Connects a callback-style API response to a coroutine by holding its continuation. On success it
 * resumes the continuation with the purchased-item data.
 */
package billing4

import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.model.PurchasedItemData
import kotlin.coroutines.Continuation

internal class PurchasedItemCallback<V : BaseResponse>(private val continuation: Continuation<PurchasedItemData>) :
    ResponseCallback<PurchasedItemData> {

    override fun onSuccess(endpoint: ApiEndpoint, result: PurchasedItemData) {
        // The endpoint is not read; the result object itself becomes the value of the suspended
        // call.
        continuation.resumeWith(Result.success(result))
    }
}
