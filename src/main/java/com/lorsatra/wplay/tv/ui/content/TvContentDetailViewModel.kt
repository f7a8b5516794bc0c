/*
 * Wraps the theater-content use case so callers get a plain Boolean.
 */
package com.lorsatra.wplay.tv.ui.content

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.theater.usecase.IsTheaterContentUseCase
import javax.inject.Inject

@HiltViewModel
class TvContentDetailViewModel @Inject constructor(
    private val isTheaterContentUseCase: IsTheaterContentUseCase,
) : ViewModel() {

    suspend fun isTheaterContent(code: String): Boolean {
        val result = isTheaterContentUseCase(code)
        result.exceptionOrNull()?.printStackTrace()
        // A failed or null result counts as false; failures are only printed.
        return result.getOrNull() == true
    }
}
