/*
 * Loads the user's campaign entry points and exposes the outcome as LiveData holding a Loading,
 * Loaded or Error state. Each loadCampaigns call first posts Loading, then fetches on the IO
 * scheduler. On a non-empty result it posts Loaded; on an empty result it posts an empty-campaign
 * Error; on failure it posts a load-failure Error.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ListEntryPointViewModel(
    private val fetchListEntryPoints: FetchListEntryPoints,
    private val userId: String,
) : ViewModel() {
    sealed class CampaignViewState {
        object Loading : CampaignViewState()
        /**
         * When produced by loadCampaigns the list is never empty, because an empty result becomes
         * an Error instead.
         */
        data class Loaded(val listEntryPoints: List<ListEntryPoint> = emptyList()) : CampaignViewState()
        data class Error(val messageResId: Int) : CampaignViewState()
    }

    /**
     * Every subscription from loadCampaigns is added here and cleared in onCleared, which disposes
     * fetches still running when the ViewModel is discarded.
     */
    private val disposables = CompositeDisposable()
    private val mutableViewState = MutableLiveData<CampaignViewState>()
    val viewState: LiveData<CampaignViewState> get() = mutableViewState

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun loadCampaigns() {
        // Loading is posted before the fetch starts, so the observer shows the progress bar until
        // the result state replaces it.
        mutableViewState.postValue(CampaignViewState.Loading)
        val disposable = fetchListEntryPoints(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    mutableViewState.postValue(
                        if (it.isEmpty()) CampaignViewState.Error(R.string.bst_empty_campaign_message)
                        else CampaignViewState.Loaded(it)
                    )
                },
                { mutableViewState.postValue(CampaignViewState.Error(R.string.bst_fail_to_load_campaigns)) },
            )
        disposables.add(disposable)
    }
}
