/*
 * Backs the TV home screen by paging home rows from a use case, keeping the accumulated rows and
 * paging position in tvHomeRowsUiState, and turning play requests into one-off side effects. Each
 * getTvHomeRows call reads the stored page, emits the fetched page on tvHomeRows, then appends its
 * rows and stores the next page and hasNext. refresh clears that state so the following load
 * starts again from page 0. Failures are logged and passed to the delegated handleError, along
 * with a lambda that re-runs the same call.
 */
package com.lorsatra.tv.features.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.wplay.core.stats.HomeRecommendationStats
import app.usecase2.GetTvContentDigestUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandlingType
import error.handling.NetworkErrorHandler
import error.handling.ErrorHandler
import homeeffect.TvHomeSideEffect
import tv.home.TvHomeRowsUiState
import home.usecase.GetTvHomeRowsUseCase
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.tvhome.BannerItem
import app.tvhome.TvHomeContent
import app.tvhome.TvHomeRow
import app.tvhome.TvHomeRows

@HiltViewModel
class TvHomeViewModel @Inject constructor(
	private val getTvHomeRowsUseCase: GetTvHomeRowsUseCase,
	private val networkErrorReportController: NetworkErrorHandler,
	private val getTvContentDigestUseCase: GetTvContentDigestUseCase
) : ViewModel(), ErrorHandler by networkErrorReportController {

	/**
	 * There is no replay or buffer, so emit suspends until every current collector takes the page,
	 * and a collector that subscribes later never sees earlier pages.
	 */
	private val _rows: MutableSharedFlow<TvHomeRows> = MutableSharedFlow()
	val tvHomeRows: SharedFlow<TvHomeRows> = _rows.asSharedFlow()

	/**
	 * With one buffer slot and DROP_OLDEST, emit never suspends; if the collector lags, only the
	 * newest side effect is kept.
	 */
	private val _sideEffect = MutableSharedFlow<TvHomeSideEffect>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
	val sideEffect: SharedFlow<TvHomeSideEffect> = _sideEffect.asSharedFlow()

	var tvHomeRowsUiState: TvHomeRowsUiState = TvHomeRowsUiState(emptyList(), 0, true, false, 0, 0)
		private set

	fun onNoCachedData() = refresh()

	fun onCachedDataSet() {
		tvHomeRowsUiState = tvHomeRowsUiState.copy(isLoading = false)
	}

	/**
	 * Only resets state and does not load; rows appear after the next getTvHomeRows call.
	 */
	fun refresh() {
		tvHomeRowsUiState = tvHomeRowsUiState.copy(rows = emptyList(), page = 0, hasNext = true, homeLoadedTime = 0)
	}

	fun resetsHomeLoadedTime() {
		tvHomeRowsUiState = tvHomeRowsUiState.copy(homeLoadedTime = System.currentTimeMillis())
	}

	fun initRefreshTime() {
		tvHomeRowsUiState = tvHomeRowsUiState.copy(refreshedAt = Calendar.getInstance().time.time)
	}

	/**
	 * isLoading is set back to false after the call whether it succeeded or failed.
	 */
	fun getTvHomeRows(): Job = viewModelScope.launch {
		tvHomeRowsUiState = tvHomeRowsUiState.copy(isLoading = true)

		getTvHomeRowsUseCase.invoke("horizontal_scroll", tvHomeRowsUiState.page, PER_PAGE).onSuccess { homePages ->
			_rows.emit(homePages)

			// For example, from empty rows at page 0, a result of six rows with nextPage 1 leaves
			// those six rows stored and page 1 for the next call.
			tvHomeRowsUiState = tvHomeRowsUiState.copy(
				rows = tvHomeRowsUiState.rows + homePages.rows,
				page = homePages.nextPage,
				hasNext = homePages.hasNext
			)
		}.onFailure { Logger.e(it) }
			.handleError(handlingType = ErrorHandlingType.ERROR_PAGE) { getTvHomeRows() }

		tvHomeRowsUiState = tvHomeRowsUiState.copy(isLoading = false)
	}

	fun requestContentPlay(contentCode: String, homeRecommendationStats: HomeRecommendationStats?) {
		viewModelScope.launch {
			getTvContentDigestUseCase.invoke(contentCode).onSuccess { digest ->
				_sideEffect.emit(TvHomeSideEffect.PlayContent(contentCode, digest.playability?.lastPlay?.mappingSource, homeRecommendationStats))
			}.onFailure { Logger.e(it) }
				.handleError(handlingType = ErrorHandlingType.DIALOG) { requestContentPlay(contentCode, homeRecommendationStats) }
		}
	}

	fun findContentInRows(targetCode: String): TvHomeContent? {
		for (homeRow in tvHomeRowsUiState.rows) {
			when (homeRow) {
				is TvHomeRow.JumboTron -> {
					// A matching jumbotron item that is not BannerItem.Content ends the search
					// with null rather than checking later rows.
					val jumboTron = homeRow.jumboTronItems.find { it.code == targetCode } ?: continue
					return (jumboTron as? BannerItem.Content)?.content
				}
				is TvHomeRow.Recommendation -> {
					val recContent = homeRow.recommendationRow.contents.find { it.code == targetCode }
					if (recContent != null) return recContent
				}
			}
		}
		return null
	}

	companion object {
		const val PER_PAGE = 6
	}
}
