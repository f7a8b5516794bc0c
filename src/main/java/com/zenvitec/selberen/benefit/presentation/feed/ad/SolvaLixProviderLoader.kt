/*
 * Loads an SDK banner provider for each native ad and remembers the result per ad.
 * `loadBannerProvider` wraps the factory's load in a Single, and its two listener classes write
 * into the shared map: the provider on success, null on failure. They then signal the emitter. A
 * key that is present with a null value means a load was tried but no banner is available, which
 * is how `hasAttemptedBannerLoad` differs from `getBannerProvider`. `clear` destroys the held
 * providers, empties the map and disposes pending loads.
 */
package com.zenvitec.selberen.benefit.presentation.feed.ad

import android.content.Context
import com.zenvitec.adnadloader.SdkBannerProvider
import com.zenvitec.adnadloader.SdkBannerProviderFactory
import com.zenvitec.selberen.benefit.core.models.CreativeBannerSdk
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

@Deprecated(message = "[OUTPUT-2082] TODO Remove: Use SolraTor instead")
class SolvaLixProviderLoader internal constructor(
    private val bannerProviderFactory: SdkBannerProviderFactory
) {

    /**
     * A missing key means no load has finished for that ad; a null value marks a failed load or a
     * failed refresh.
     */
    private val bannerProviderMap = HashMap<NativeAd, SdkBannerProvider?>()
    private val disposables = CompositeDisposable()

    fun clear() {
        // Every non-null provider gets `onDestroy` before its reference is dropped.
        bannerProviderMap.values.forEach { it?.onDestroy() }
        bannerProviderMap.clear()
        // The pending subscriptions are disposed, but `clear` keeps the composite usable, so later
        // loads can still be added.
        disposables.clear()
    }

    fun getBannerProvider(nativeAd: NativeAd): SdkBannerProvider? {
        // Returns null both for an ad that was never loaded and for one that failed.
        return bannerProviderMap[nativeAd]
    }

    fun hasAttemptedBannerLoad(nativeAd: NativeAd): Boolean {
        return nativeAd in bannerProviderMap
    }

    fun isFilled(): Boolean {
        // True as soon as at least one ad holds a non-null provider.
        return bannerProviderMap.values.filterNotNull().isNotEmpty()
    }

    fun loadBannerProvider(context: Context, nativeAd: NativeAd): Single<SdkBannerProvider> {
        // `Single.create` is lazy: the factory runs on each subscription, and each subscription
        // adds another disposable to `disposables`.
        return Single.create<SdkBannerProvider> { emitter ->
            val disposable = bannerProviderFactory.create(
                context,
                (nativeAd.ad.creative as CreativeBannerSdk).getAdnAdLoadData()
            ).subscribe(
                Consumer<SdkBannerProvider>(ProviderLoadedListener(this, nativeAd, emitter)),
                ProviderLoadFailedListener(this, nativeAd, emitter)
            )
            disposables.add(disposable)
        }
    }

    fun onBannerRefreshFailed(nativeAd: NativeAd) {
        // The key is kept, so `hasAttemptedBannerLoad` stays true while `getBannerProvider`
        // returns null.
        bannerProviderMap[nativeAd] = null
    }

    class ProviderLoadedListener(
        private val loader: SolvaLixProviderLoader,
        private val nativeAd: NativeAd,
        private val emitter: SingleEmitter<SdkBannerProvider>
    ) : (SdkBannerProvider?) -> Unit {

        override fun invoke(provider: SdkBannerProvider?) {
            // The map is written before the emitter is signalled, so subscribers already see the
            // stored provider.
            loader.bannerProviderMap[nativeAd] = provider

            // Only a non-null provider is emitted; a null one is still recorded in the map.
            if (provider != null) {
                emitter.onSuccess(provider)
            }
        }
    }

    class ProviderLoadFailedListener(
        private val loader: SolvaLixProviderLoader,
        private val nativeAd: NativeAd,
        private val emitter: SingleEmitter<SdkBannerProvider>
    ) : (Throwable) -> Unit {

        override fun invoke(t: Throwable) {
            loader.bannerProviderMap[nativeAd] = null
            // `tryOnError` is used so that an error arriving after the subscriber has disposed is
            // dropped instead of going to the global RxJava error handler.
            emitter.tryOnError(t)
        }
    }
}
