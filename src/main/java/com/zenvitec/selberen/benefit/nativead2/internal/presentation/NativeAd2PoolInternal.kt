/*
 * Keeps one NativeAd2ViewModel per integer ad key and wires a single native-ad service, built from
 * the unit id, into the use cases that load, fetch, peek and refresh ads. Listener and bind calls
 * go to the view model for the given key, which is created on first use. Load and fetch calls go
 * straight to the shared service through the use cases. Binding passes this pool itself to the
 * view model, with the key as its index. dispose tears down every stored view model before the
 * service.
 */
package com.zenvitec.selberen.benefit.nativead2.internal.presentation

import com.zenvitec.selberen.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.selberen.benefit.nativead2.api.NativeAd2EventListener
import com.zenvitec.selberen.benefit.nativead2.api.NativeAd2StateChangedListener
import com.zenvitec.selberen.benefit.nativead2.internal.application.GetNativeAdUseCase
import com.zenvitec.selberen.benefit.nativead2.internal.application.IsAutoRefreshEnabledOnUseCase
import com.zenvitec.selberen.benefit.nativead2.internal.application.LoadAdsUseCase
import com.zenvitec.selberen.benefit.nativead2.internal.application.PeekNextNativeAdUseCase
import com.zenvitec.selberen.benefit.nativead2.internal.application.RefreshNativeAdUseCase
import com.zenvitec.selberen.benefit.nativead2.internal.data.repository.NativeAdRepositoryImpl
import com.zenvitec.selberen.benefit.nativead2.internal.data.service.NativeAdServiceImpl
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import io.reactivex.Single

class NativeAd2PoolInternal(
    unitId: String,
    feedUnitId: String?,
) {
    /**
     * Maps each ad key to its view model. getOrCreateViewModel is the only place that adds
     * entries, and moveViewModelsTo is the only place that empties the map.
     */
    private val viewModels = HashMap<Int, NativeAd2ViewModel>()

    private val nativeAdService: NativeAdServiceImpl
    private val loadAdsUseCase: LoadAdsUseCase
    private val getNativeAdUseCase: GetNativeAdUseCase
    private val peekNextNativeAdUseCase: PeekNextNativeAdUseCase
    private val isAutoRefreshEnabledOnUseCase: IsAutoRefreshEnabledOnUseCase
    private val refreshNativeAdUseCase: RefreshNativeAdUseCase

    internal var lastRequestAdCount = 0
        private set

    /**
     * The remote config and repository are built from the same unitId. The service uses both, and
     * the auto-refresh check reads that same config instance.
     */
    init {
        val remoteConfig = NativeRemoteConfig(unitId)
        val nativeAdRepository = NativeAdRepositoryImpl(unitId)
        nativeAdService = NativeAdServiceImpl(nativeAdRepository, remoteConfig)
        loadAdsUseCase = LoadAdsUseCase(nativeAdService)
        getNativeAdUseCase = GetNativeAdUseCase(nativeAdService)
        peekNextNativeAdUseCase = PeekNextNativeAdUseCase(nativeAdService)
        isAutoRefreshEnabledOnUseCase = IsAutoRefreshEnabledOnUseCase(remoteConfig)
        refreshNativeAdUseCase = RefreshNativeAdUseCase(nativeAdService)
    }

    internal fun addNativeAd2EventListener(adKey: Int, listener: NativeAd2EventListener) {
        getOrCreateViewModel(adKey).addNativeAd2EventListener(listener)
    }

    internal fun removeNativeAd2EventListener(adKey: Int, listener: NativeAd2EventListener) {
        // Removing a listener for a key with no view model yet still creates one, so that view
        // model is stored and later disposed like any other.
        getOrCreateViewModel(adKey).removeNativeAd2EventListener(listener)
    }

    internal fun addNativeAd2StateChangedListener(adKey: Int, listener: NativeAd2StateChangedListener) {
        getOrCreateViewModel(adKey).addNativeAd2StateChangedListener(listener)
    }

    internal fun removeNativeAd2StateChangedListener(adKey: Int, listener: NativeAd2StateChangedListener) {
        getOrCreateViewModel(adKey).removeNativeAd2StateChangedListener(listener)
    }

    internal fun bind(
        adKey: Int,
        nativeAd2ViewComponents: NativeAd2ViewComponents,
    ) {
        // The key doubles as the view model's index, and every bind on that key reuses the same
        // view model.
        getOrCreateViewModel(adKey).bind(
            pool = this,
            index = adKey,
            nativeAd2ViewComponents = nativeAd2ViewComponents
        )
    }

    internal fun unbind(
        adKey: Int,
        nativeAd2ViewComponents: NativeAd2ViewComponents,
    ) {
        getOrCreateViewModel(adKey).unbindView(nativeAd2ViewComponents = nativeAd2ViewComponents)
    }

    internal fun peekNextNativeAd(): NativeAd? {
        return peekNextNativeAdUseCase()
    }

    internal fun loadAds(requestAdCount: Int): Single<Int> {
        // The count is recorded before the load runs, so it holds the last requested count even if
        // the returned Single fails.
        lastRequestAdCount = requestAdCount
        return loadAdsUseCase(requestAdCount)
    }

    internal fun getNativeAd(adKey: Int): Single<NativeAd> {
        return getNativeAdUseCase(adKey)
    }

    internal fun refreshNativeAd(adKey: Int): Single<NativeAd> {
        return refreshNativeAdUseCase(adKey) // adKey: 새 광고를 받아 뷰를 갈아 끼울 예약된 번호(index)
    }

    internal fun isAutoRefreshEnabled(): Single<Boolean> {
        return isAutoRefreshEnabledOnUseCase()
    }

    internal fun dispose() {
        // View models are disposed before the service. The map itself is not cleared, so
        // viewModelsSize is unchanged afterwards.
        for ((_, nativeAd2ViewModel) in viewModels) {
            nativeAd2ViewModel.dispose()
        }

        nativeAdService.dispose()
    }


    private fun getOrCreateViewModel(adKey: Int): NativeAd2ViewModel {
        // The containsKey check comes first and values are never null, so the !! below cannot
        // fail.
        val viewModel = if (viewModels.containsKey(adKey)) {
            viewModels[adKey]!!
        } else {
            val nativeAdViewModel = NativeAd2ViewModel()
            viewModels[adKey] = nativeAdViewModel
            nativeAdViewModel
        }
        return viewModel
    }

    internal val viewModelsSize: Int
        get() {
            return viewModels.size
        }

    internal fun moveViewModelsTo(adKey: Int, other: NativeAd2PoolInternal) {
        viewModels.entries.forEach { entry ->
            val nativeAd2ViewModel = entry.value
            other.viewModels[adKey] = nativeAd2ViewModel

        }

        // Clearing leaves this pool empty, so a later dispose here no longer reaches the moved
        // view models; the other pool now holds them.
        viewModels.clear()
    }

    companion object {
        const val MAX_AD_COUNT = 10
    }

}
