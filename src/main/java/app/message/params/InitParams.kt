package app.message.params

import android.content.Context
import app.chat.cache.ClearOrder
import app.chat.cache.LocalCacheConfig

/**
 * What the chat SDK is initialized with: the chat application's id, the application context, whether
 * channels and messages are cached locally, and the local cache's settings.
 */
class InitParams(
    val appId: String,
    context: Context,
    val useCaching: Boolean,
) {
    val context: Context = context.applicationContext

    var localCacheConfig: LocalCacheConfig = LocalCacheConfig(256L, ClearOrder.MESSAGE_COLLECTION_ACCESSED_AT)
}
