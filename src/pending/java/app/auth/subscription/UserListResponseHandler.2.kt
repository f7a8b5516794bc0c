package app.auth.subscription

import Ew.c_2
import Ew.h_2
import kotlin.coroutines.CoroutineContext as f_2
import kotlinx.coroutines.CoroutineStart as Q_2
import kotlinx.coroutines.Dispatchers as e0_2
import kotlinx.coroutines.GlobalScope as u0_2
import com.zenvitec.selberen.benefit.core.ad.data.source.remote.AdRemoteDataSourceRetrofit
import com.zenvitec.selberen.benefit.core.ad.domain.model.AdMetaResponse

// Branch of app.auth.subscription.UserListResponseHandler.subscribe(emitter: ObservableEmitter)
// `when (kind)`, kind 3. It is a lambda body from inside kotlinx-coroutines-rx2 (Flow.asObservable:
// launches the collector in GlobalScope on Unconfined + the context with CoroutineStart.ATOMIC and
// cancels it through RxCancellable), naming that library's internal classes under obfuscated names
// (ww.i_2, h_2, zw.i_2, Ew.c_2). Nothing in the app builds this kind (the tree builds kinds 2, 4,
// 7-14, 22-24, 26 and 28).

            3 -> {
                val context = e0_2.getUnconfined().plus(first as f_2)
                // ATOMIC start means the job begins running even if it is cancelled before its
                // first suspension.
                val job = ww.i_2.launch(u0_2.INSTANCE, context, Q_2.ATOMIC, h_2.d(second as zw.i_2, emitter, null))
                // Cancelling or disposing the emitter cancels the launched job, so the coroutine
                // never outlives its subscriber.
                emitter.setCancellable(c_2(job))
            }

// Branch of app.auth.subscription.UserListResponseHandler.subscribe(emitter: SingleEmitter)
// `when (kind)`, kind 20. It is a lambda body from inside another build of the benefit SDK's ad
// data source (AdRemoteDataSourceRetrofit's obfuscated nested b.a, which answers the ad metadata
// request); this tree's AdRemoteDataSourceRetrofit has no ad server and no such member. Nothing in
// the app builds this kind.

            20 -> {
                AdRemoteDataSourceRetrofit.b.a(first as AdMetaResponse, second as AdRemoteDataSourceRetrofit, emitter)
            }
