/*
 * Exposes the paged webtoon wish list as LiveData of cell items and sends wish or cancel requests
 * by code. The pager is built once in init from the use case's flow, and each page's items are
 * converted with toItem. Wish and cancel run in viewModelScope and only log their outcome; neither
 * one touches the pager.
 */
package com.lorsatra.wplay.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.Logger
import scroll.ScrollStateHolder
import app.usecase2.CancelWishUseCase
import app.usecase2.GetWebtoonWishPagingUseCase
import app.usecase2.WishUseCase
import app.onboarding.fragment.WebtoonWishCellItem
import app.onboarding.fragment.toItem

@HiltViewModel
class WebtoonWishListViewModel @Inject constructor(
    getWebtoonWishPagingDataUseCase: GetWebtoonWishPagingUseCase,
    private val wishUseCase: WishUseCase,
    private val cancelWishUseCase: CancelWishUseCase,
) : ViewModel() {

    val scrollStateHolder = ScrollStateHolder()
    val pager: LiveData<PagingData<WebtoonWishCellItem>>

    init {
        pager = getWebtoonWishPagingDataUseCase()
            .map { data ->
                Logger.d(data.toString())
                // This is the paging map over each item in a page, not the outer flow map; the
                // cachedIn call after it caches the converted items for viewModelScope.
                data.map { it.toItem() }
            }
            .cachedIn(viewModelScope)
            .asLiveData()
    }

    fun cancelWish(code: String) {
        viewModelScope.launch {
            // Failures are logged here and not rethrown, so the caller gets no result back.
            cancelWishUseCase(code).onSuccess {
                Logger.d(it.toString())
            }.onFailure {
                Logger.e(it)
            }
        }
    }

    fun submitWish(code: String) {
        viewModelScope.launch {
            wishUseCase(code).onSuccess {
                Logger.d(it.toString())
            }.onFailure {
                Logger.e(it)
            }
        }
    }
}
