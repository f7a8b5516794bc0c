package app.callback2

import app.message.BaseMessage
import com.sendbird.android.exception.SendbirdException

/** Result of initializing a message collection: first from the cache, then from the server. */
interface MessageCollectionHandler2 {
    /** Messages loaded from the local cache. */
    fun onCacheResult(cachedList: List<BaseMessage>?, e: SendbirdException?)

    /** Messages loaded from the server. */
    fun onApiResult(apiResultList: List<BaseMessage>?, e: SendbirdException?)
}
