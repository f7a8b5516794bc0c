/*
 * Loads the TV categories once through the use case and holds the result in a StateFlow that is
 * shared in the ViewModel's scope.
 */
package com.lorsatra.wplay.tv.explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network3.Logger2
import app.tvcategory.GetTvCategoriesUseCase
import app.tvcategory.TvCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class TvExploreViewModel @Inject constructor(
    private val tvCategoriesUseCase: GetTvCategoriesUseCase,
) : ViewModel() {

    /**
     * getOrThrow turns a failed result into an exception, which catch logs and then ends the flow
     * without emitting, so the value stays null as it is before the first collector starts it.
     */
    val categories: StateFlow<TvCategory?> = flow { emit(tvCategoriesUseCase().getOrThrow()) }.catch {
        Logger2.e(it)
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)
}
