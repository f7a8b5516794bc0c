package network.sync

import Mw.A_2
import Mw.p_2
import Mw.w_2
import android.app.Application
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SyncSocketProvider(
    private val scarlet: Ou.f_2.a_2,
    private val application: Application,
    private val headerInterceptor: w_2,
) {

    fun getSyncSocketApi(endPoint: String, lifecycle: Ou.c_2):SyncSocketApi {
        val okhttpClient = A_2().newBuilder().apply {
            // SynchronousQueue holds no tasks, so the pool grows to 30 threads and then rejects;
            // idle threads beyond 5 end after 15 seconds.
            val executorService = ThreadPoolExecutor(
                5, 30, 15, TimeUnit.SECONDS, SynchronousQueue()
            )
            p_2(executorService).let {
                dispatcher(it)
            }
            connectTimeout(30, TimeUnit.SECONDS)

            val interceptor = cx.a_2().apply {
                // BODY level logs full request and response bodies, so tokens and payloads reach
                // the log.
                level(cx.a_2.a_3.BODY)
            }
            addInterceptor(interceptor)
            addInterceptor(headerInterceptor)

            // A ping every 5 seconds notices dead connections quickly.
            pingInterval(5, TimeUnit.SECONDS)

        }.build()

        // The socket only stays open while both the given lifecycle and the application foreground
        // allow it.
        return scarlet.webSocketFactory(bv.a_2.newWebSocketFactory(okhttpClient, endPoint)).lifecycle(
            lifecycle.combineWith(
                Vu.a_2.ofApplicationForeground(application)
            )
        ).build().create(SyncSocketApi::class.java)
    }
}
