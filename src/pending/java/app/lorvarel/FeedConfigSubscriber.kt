/*
 * Bridges FeedRemoteConfigService into RxJava sources. One subscribe refreshes the remote config
 * and signals the completable emitter. The other reads a single feed setting, chosen by the which
 * code, and emits it. Because which is fixed at construction, each setting read needs its own
 * instance. Every read goes through service.a() at the time of subscription.
 */
package app.lorvarel

import com.zenvitec.selberen.benefit.presentation.feed.FeedRemoteConfigService

import io.reactivex.CompletableOnSubscribe as CompletionCallback
import io.reactivex.CompletableEmitter as CompletionEmitter
import reactive.FragmentCallback
import io.reactivex.ObservableEmitter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.garravel.DispatchRunnable
import app.feature.callbacks.CallbackConsumer

class FeedConfigSubscriber(private val service: FeedRemoteConfigService, private val which: Int) : FragmentCallback, CompletionCallback {
    public override fun subscribe(completable: CompletionEmitter) {
        // The update is subscribed on an IO thread and observed on the main thread.
        // DispatchRunnable gets the success callback and CallbackConsumer gets the error callback,
        // and both carry the completable.
        service.a().update()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(DispatchRunnable(2, service, completable), CallbackConsumer(FeedRemoteConfigService.i(completable), 28))
    }


    public override fun subscribe(emitter: ObservableEmitter) {
        // Each numbered branch reads one key with a default of the matching type. Code 9 has no
        // branch, so it falls to the else case, as does any code above 21.
        when(which) {
            0 -> emitter.onSuccess(service.a().getString("selberen_pop_banner_placement_id", ""))
            1 -> emitter.onSuccess(service.a().getString("selberen_feed_dynamic_banner_placement_id", ""))
            2 -> emitter.onSuccess(service.a().getBoolean("selberen_feed_bottom_banner_enabled", false))
            3 -> emitter.onSuccess(service.a().getString("selberen_feed_bottom_banner_placement_id", ""))
            4 -> emitter.onSuccess(service.a().getBoolean("selberen_feed_roulette_enabled", false))
            5 -> emitter.onSuccess(service.a().getBoolean("selberen_feed_opt_in_pop_enabled", false))
            6 -> emitter.onSuccess(service.a().getBoolean("selberen_pop_bottom_banner_enabled", false))
            7 -> emitter.onSuccess(service.a().getBoolean("buzzbenefit_user_profile_banner_enabled", false))
            8 -> emitter.onSuccess(service.a().getBoolean("buzzbenefit_header_enabled", false))
            10 -> emitter.onSuccess(service.a().getBoolean("selberen_pop_bridge_banner_enabled", false))
            11 -> emitter.onSuccess(service.a().getBoolean("buzzbenefit_pop_activation_modal_enabled", false))
            12 -> emitter.onSuccess(service.a().getBoolean("selberen_feed_bridge_banner_enabled", false))
            13 -> emitter.onSuccess(service.a().getString("lucky_box_interstitial_unit_id", ""))
            14 -> emitter.onSuccess(service.a().getString("lucky_box_interstitial_banner_placement_id", ""))
            // From here, codes 15 to 21 and the else case hand the emitter to a nested helper of
            // the service instead of emitting directly.
            15 -> FeedRemoteConfigService.a.a(service, emitter)
            16 -> FeedRemoteConfigService.b.a(service, emitter)
            17 -> FeedRemoteConfigService.c.a(service, emitter)
            18 -> FeedRemoteConfigService.d.a(service, emitter)
            19 -> FeedRemoteConfigService.e.a(service, emitter)
            20 -> FeedRemoteConfigService.f.a(service, emitter)
            21 -> FeedRemoteConfigService.g.a(service, emitter)
            else -> FeedRemoteConfigService.h.a(service, emitter)
        }
    }
}
