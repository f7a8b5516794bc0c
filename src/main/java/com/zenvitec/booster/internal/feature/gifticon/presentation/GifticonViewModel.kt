/*
 * Holds the gifticon screen state as LiveData and loads it for one user id. fetch and publish each
 * post Loading, then zip their gifticon request with a brand color theme request. So a Loaded
 * state carries both results, and a failure of either one yields Error. All subscriptions go into
 * one CompositeDisposable, which is cleared in onCleared.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers

internal class GifticonViewModel(
    private val fetchGifticons: FetchGifticons,
    private val publishGifticon: PublishGifticon,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val userId: String,
) : ViewModel() {
    /**
     * Only this class writes the state; getViewState exposes it as read-only LiveData.
     */
    private val mutableViewState = MutableLiveData<ViewState>()
    private val compositeDisposable = CompositeDisposable()
    fun getViewState(): LiveData<ViewState> {
        return mutableViewState
    }

    /**
     * Fetch gifticons and brand color theme.
     */
    fun fetch() {
        mutableViewState.postValue(ViewState.Loading)

        // zipWith emits only when both sources succeed. For example, if the gifticons load but the
        // theme request fails, the result is Error with no partial list.
        compositeDisposable.add(
            fetchGifticons(userId).zipWith(fetchBrandColorTheme.invoke())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pair -> mutableViewState.postValue(ViewState.Loaded(pair.first, pair.second)) },
                    {
                        mutableViewState.postValue(ViewState.Error)
                    },
                ),
        )
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Publish gifticon.
     */
    fun publish(gifticonId: String) {
        mutableViewState.postValue(ViewState.Loading)

        compositeDisposable.add(
            publishGifticon(userId, gifticonId).zipWith(
                fetchBrandColorTheme.invoke(),
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pair -> mutableViewState.postValue(ViewState.Loaded(pair.first, pair.second)) },
                    {
                        mutableViewState.postValue(ViewState.Error)
                    },
                ),
        )
    }

    /**
     * Loading shows the progress bar, Loaded fills the list (an empty list shows the empty
     * message) and Error shows the retry toast.
     */
    sealed class ViewState {
        object Loading : ViewState()

        data class Loaded(val gifticons: List<Gifticon>, val brandColorTheme: BrandColorTheme) : ViewState()

        object Error : ViewState()
    }
}
