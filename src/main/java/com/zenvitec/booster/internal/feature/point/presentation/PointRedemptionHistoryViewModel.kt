/*
 * Loads one user's point redemption history one page at a time and publishes it as LiveData states
 * for the fragment. Each load runs three fetches on the io scheduler and zips them: the point
 * unit, one page of histories and the brand color theme. Each history is paired with the unit and
 * appended to an accumulated list, and Loaded always carries that whole list. The init block
 * requests the first page, and handleLastVisibleItem requests later pages while scrolling, guarded
 * by isLoading. Subscriptions are kept in a CompositeDisposable that onCleared clears.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * A view model for [PointRedemptionHistoryFragment].
 */
internal class PointRedemptionHistoryViewModel(
    private val fetchPointRedemptionHistories: FetchPointRedemptionHistories,
    private val fetchPointUnit: FetchPointUnit,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val userId: String
) : ViewModel() {
    private val _viewState: MutableLiveData<ViewState> = MutableLiveData()
    val viewState: LiveData<ViewState>
        get() = _viewState
    private val disposables = CompositeDisposable()
    /**
     * Grows by one page per successful load and is never cleared, so later pages are appended
     * after earlier ones.
     */
    private val items: ArrayList<PointRedemptionHistoryItemViewState> = arrayListOf()
    /**
     * The first load requests page 0, and the number advances only after a page succeeds.
     */
    var currentPage: Int = 0
    /**
     * Set true when a load starts and false on success or error. Only handleLastVisibleItem checks
     * it, so a direct call to loadViewState can still overlap a running load.
     */
    private var isLoading: Boolean = false

    init {
        loadViewState()
    }

    /**
     * Triggers only on an exact match. With 20 items loaded, position 15 starts the next page,
     * while positions 14 and 16 do nothing.
     */
    fun handleLastVisibleItem(lastVisibleItemPosition: Int) {
        if (!isLoading && lastVisibleItemPosition == items.size - SPARE_COUNT) {
            loadViewState()
        }
    }

    fun loadViewState() {
        isLoading = true
        _viewState.postValue(ViewState.Loading)
        val fetchPointUnitObservable = fetchPointUnit(userId)
            .subscribeOn(Schedulers.io())
        val fetchPointRedemptionHistoriesObservable = fetchPointRedemptionHistories(userId, currentPage)
            .subscribeOn(Schedulers.io())
        val fetchBrandColorThemeObservable = fetchBrandColorTheme()
            .subscribeOn(Schedulers.io())

        // Waits for all three results. If any fetch fails, only the error callback runs and
        // nothing is appended.
        Single.zip(
            fetchPointUnitObservable,
            fetchPointRedemptionHistoriesObservable,
            fetchBrandColorThemeObservable
        ) { pointUnit, pointRedemptionHistories, brandColorTheme ->
            listOf(pointUnit, pointRedemptionHistories, brandColorTheme)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The casts undo the untyped list built in the zip function, so the index
                    // order must match the listOf order.
                    val pointUnit = it[0] as String
                    val pointRedemptionHistories = it[1] as List<PointRedemptionHistory>
                    val theme = it[2] as BrandColorTheme
                    val newItems = pointRedemptionHistories.map { pointRedemptionHistory ->
                        PointRedemptionHistoryItemViewState(pointRedemptionHistory, pointUnit)
                    }

                    items.addAll(newItems)

                    _viewState.postValue(ViewState.Loaded(items, theme))
                    // Because the page only advances here, after an error the next call requests
                    // the same page again.
                    currentPage++
                    isLoading = false
                },
                {
                    // Clearing the flag lets the next scroll match retry the failed page.
                    isLoading = false
                    _viewState.postValue(ViewState.Error)
                }
            ).also { disposables.add(it) }
    }

    /**
     * A viewState for [PointRedemptionHistoryFragment].
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Loaded(
            val items: List<PointRedemptionHistoryItemViewState> = emptyList(),
            val brandColorTheme: BrandColorTheme
        ) : ViewState()
        object Error : ViewState()
    }

    data class PointRedemptionHistoryItemViewState(
        val pointRedemptionHistory: PointRedemptionHistory,
        val pointUnit: String
    )

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    companion object {
        /**
         * How many items before the end of the list the next page is requested.
         */
        const val SPARE_COUNT = 5
    }
}
