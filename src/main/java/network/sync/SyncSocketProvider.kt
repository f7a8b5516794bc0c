/*
 * Builds a Scarlet WebSocket service for a sync endpoint on a newly configured OkHttp client. The
 * client gets its own thread-pool dispatcher, a 30-second connect timeout, logging that depends on
 * the build type, the injected header interceptor and a 5-second ping. The socket is meant to stay
 * open only while both the caller's lifecycle and the application's foreground lifecycle allow it.
 */
package network.sync

import okhttp3.OkHttpClient
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import android.app.Application
import com.lorsatra.wplay.BuildConfig
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SyncSocketProvider(
    private val scarlet: Scarlet.Builder,
    private val application: Application,
    private val headerInterceptor: Interceptor,
) {

    /**
     * Each call builds a separate client and thread pool, so sockets made by repeated calls share
     * no connection state.
     */
    fun getSyncSocketApi(endPoint: String, lifecycle: Lifecycle):SyncSocketApi {
        val okhttpClient = OkHttpClient().newBuilder().apply {
            // SynchronousQueue holds no tasks, so the pool grows to 30 threads and then rejects;
            // idle threads, core ones included, end after 15 seconds.
            val executorService = ThreadPoolExecutor(
                5, 30, 15, TimeUnit.SECONDS, SynchronousQueue()
            )
            executorService.allowCoreThreadTimeOut(true)
            Dispatcher(executorService).let {
                dispatcher(it)
            }
            connectTimeout(30, TimeUnit.SECONDS)

            val interceptor = HttpLoggingInterceptor().apply {
                // Full requests and responses reach the log only in debug builds; otherwise
                // logging is off.
                level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            }
            addInterceptor(interceptor)
            // OkHttp runs application interceptors in the order they were added, so the logging
            // interceptor sees the request before headerInterceptor changes it, and headers added
            // there do not show in the log.
            addInterceptor(headerInterceptor)

            // OkHttp sends a ping every 5 seconds and fails the socket if the previous ping got no
            // pong, which lets a dead connection surface within about 10 seconds.
            pingInterval(5, TimeUnit.SECONDS)

        }.build()

        // The combined lifecycle counts as started only while both lifecycles are started, so
        // moving the app to the background stops the socket even if the caller's lifecycle is
        // still active.
        return scarlet.webSocketFactory(okhttpClient.newWebSocketFactory(endPoint)).lifecycle(
            lifecycle.combineWith(
                AndroidLifecycle.ofApplicationForeground(application)
            )
        ).build().create(SyncSocketApi::class.java)
    }
}
