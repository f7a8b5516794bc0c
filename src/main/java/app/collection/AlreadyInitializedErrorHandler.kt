/*
 * Reports to a collection handler that the collection was already initialized, sending the same
 * SendbirdException with code 800100 to both the cache-result and API-result callbacks.
 */
package app.collection

import app.callback2.MessageCollectionHandler2
import com.sendbird.android.exception.SendbirdException

internal object AlreadyInitializedErrorHandler : (MessageCollectionHandler2) -> Unit {
    override fun invoke(callback: MessageCollectionHandler2) {
        callback.onCacheResult(null, SendbirdException("BaseMessageCollection is already initialized.", 800100))
        callback.onApiResult(null, SendbirdException("BaseMessageCollection is already initialized.", 800100))
    }
}
