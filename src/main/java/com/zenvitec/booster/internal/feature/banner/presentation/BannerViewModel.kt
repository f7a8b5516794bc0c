/*
 * Loads a user's banners and exposes the outcome as Loading, Loaded or Error states, and also
 * records which banner position is currently shown. The config is fetched first on the io
 * scheduler, then ConfigBannerLoader decides from `sdkEnable` whether to fetch banners. If it
 * does, each banner list is paired with that config, so the subscriber can read
 * `autoSwipeIntervalMillis` when posting Loaded. Subscriptions are kept in `disposables` until
 * `onCleared`.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BannerFragmentListener
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class BannerViewModel(
    private val fetchBanners: FetchBanners,
    private val userId: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
) : ViewModel() {
    /**
     * Holds the subscription from every `loadBanners` call, so `onCleared` can dispose them all
     * and no state is posted after the ViewModel ends.
     */
    private val disposables = CompositeDisposable()

    private val _viewState: MutableLiveData<BannerViewState> = MutableLiveData()
    val viewState: LiveData<BannerViewState>
        get() = _viewState
    var listener: BannerFragmentListener? = null

    private val _currentShownBannerPosition: MutableLiveData<Int> = MutableLiveData(0)
    val currentShownBannerPosition: LiveData<Int>
        get() = _currentShownBannerPosition

    init {
        // Loading begins at construction, so an observer never has to trigger the first fetch
        // itself.
        loadBanners()
    }

    fun loadBanners() {
        _viewState.postValue(BannerViewState.Loading)
        // There is no `observeOn`, so both callbacks run on an io thread. That is why every update
        // uses `postValue` instead of `setValue`.
        fetchBuzzBoosterConfig()
            .subscribeOn(Schedulers.io())
            .flatMap(ConfigBannerLoader(this)::invoke)
            .subscribe(
                { (banners, config) ->
                    _viewState.postValue(
                        BannerViewState.Loaded(
                            banners,
                            config.autoSwipeIntervalMillis
                        )
                    )
                },
                {
                    BuzzLog.d("BuzzBoosterBanner", it)
                    // Every failure, including the disabled-SDK error, maps to this one message.
                    // The cause only reaches the debug log.
                    _viewState.postValue(BannerViewState.Error(R.string.bst_fail_to_load_banners))
                },
            ).also { disposables.add(it) }
    }

    fun onBannerShown(position: Int) {
        // The position is stored as given, with no range check against the loaded banners.
        _currentShownBannerPosition.postValue(position)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private class ConfigBannerLoader(
        val model: BannerViewModel
    ) : (BuzzBoosterConfig) -> Single<Pair<List<Banner>, BuzzBoosterConfig>> {
        override fun invoke(config: BuzzBoosterConfig): Single<Pair<List<Banner>, BuzzBoosterConfig>> {
            // When `sdkEnable` is false, banners are never requested. The error created below goes
            // to the subscriber's error branch, so the view shows Error.
            return if (config.sdkEnable) {
                model.fetchBanners(model.userId)
                    .map(BannersWithConfigMapper(config)::invoke)
            } else {
                Single.error(Throwable("BuzzBooster SDK is disabled - loadBanners skipped"))
            }
        }

        private class BannersWithConfigMapper(
            private val config: BuzzBoosterConfig
        ) : (List<Banner>) -> Pair<List<Banner>, BuzzBoosterConfig> {
            override fun invoke(banners: List<Banner>): Pair<List<Banner>, BuzzBoosterConfig> {
                // Keeps the config alongside the fetched list, because the subscriber needs both
                // the banners and the swipe interval.
                return banners to config
            }
        }
    }

    sealed class BannerViewState {
        object Loading : BannerViewState()
        /**
         * `banners` defaults to empty, but `loadBanners` always passes the fetched list.
         */
        data class Loaded(
            val banners: List<Banner> = emptyList(),
            val autoSwipeIntervalMillis: Long
        ) : BannerViewState()
        data class Error(@StringRes val messageResId: Int) : BannerViewState()
    }
}
