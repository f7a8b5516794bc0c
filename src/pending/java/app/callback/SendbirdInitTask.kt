/*
 * Creates the main chat object when this Callable runs, using the factory and settings held in
 * UserLocalDataSource and storing the result back there.
 */
package app.callback

import android.content.Context
import app.chat.cache.LocalCacheConfig
import app.chat.main.SendbirdChatMainFactory
import lifecycle.NetworkReceiver
import java.util.concurrent.Callable

internal class SendbirdInitTask(
    private val appId: String,
    private val context: Context,
    private val networkReceiver: NetworkReceiver,
    private val enabled: Boolean,
    private val localCacheConfig: LocalCacheConfig,
) : Callable<Unit> {
    override fun call() {
        val factory: SendbirdChatMainFactory = UserLocalDataSource.sendbirdChatMainFactory
        // mainSettings is read when call() runs, not at construction, and any earlier
        // sendbirdChatMain is replaced.
        UserLocalDataSource.sendbirdChatMain = factory.provideSendbirdChatMain(
            appId,
            context.applicationContext,
            UserLocalDataSource.mainSettings,
            networkReceiver,
            enabled,
            localCacheConfig,
        )
    }
}
