/*
 * Delivers the outcome of a collection's cache load. With no stored error, it calls
 * notifyDataSetChanged(true) and then gives onCacheResult the list from copyToList of the cached
 * messages. Otherwise it passes null with the error. A null handler still gets the refresh.
 */
package app.collection

import app.callback2.MessageCollectionHandler2
import channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.atomic.AtomicReference

internal class CacheResultCallback(
        private val error: AtomicReference<SendbirdException>,
        private val collection: BaseMessageCollection<BaseChannel>,
        private val callback: MessageCollectionHandler2?) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        val exception = error.get()
        if (exception == null) {
            collection.notifyDataSetChanged(true)
            callback?.onCacheResult(collection.cachedMessages.copyToList(), null)
        } else {
            callback?.onCacheResult(null, exception)
        }
    }
}
