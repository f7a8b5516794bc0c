/*
 * Fetches one user's point when the view model is created and exposes the result as a LiveData
 * state for the fragment. The state starts as NoPointViewState and switches to
 * PointLoadedViewState only when a point is delivered. Calling loadViewState again runs a new
 * fetch, and onCleared disposes every fetch that has been started.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.point.domain.Point
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * A view model for [PointFragment].
 */
class PointViewModel(
    private val fetchPoint: FetchPoint,
    private val userId: String
    ) : ViewModel() {
    private val disposables = CompositeDisposable()
    /**
     * Seeding the LiveData means observers receive NoPointViewState before the fetch returns.
     */
    private val _viewState = MutableLiveData<ViewState>(ViewState.NoPointViewState)
    val viewState: LiveData<ViewState>
        get() = _viewState

    init {
        loadViewState()
    }

    /**
     * A delivered point posts PointLoadedViewState. Both an error and a completion post
     * NoPointViewState, so the view shows the no-point state rather than a separate error state.
     */
    fun loadViewState() {
        fetchPoint(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { point -> _viewState.postValue(ViewState.PointLoadedViewState(point)) },
                { _viewState.postValue(ViewState.NoPointViewState) },
                { _viewState.postValue(ViewState.NoPointViewState) }
            )
            .also { disposables.add(it) }
    }

    /**
     * A viewState for [PointFragment].
     */
    sealed class ViewState {
        object NoPointViewState : ViewState()

        data class PointLoadedViewState(val point: Point) : ViewState()
    }

    /**
     * Disposing the pending fetch stops its callbacks from posting to a view model that is being
     * cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
