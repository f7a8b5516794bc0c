/*
 * Backs a stream test screen. It loads a list of test streams once, shows the current selection
 * from shared preferences, and passes a chosen stream's title, source and asset id to the set use
 * case or clears the inputs through the reset use case.
 */
package com.lorsatra.wplay.viewmodel

import app.admin.usecase.ResetStreamTestUseCase
import app.admin.usecase.SetStreamTestUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.domain.player.entity.Stream
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import app.player.usecase2.GetStreamTestListUseCase
import app.util.SharedPrefHelper

@HiltViewModel
class StreamTestViewModel @Inject constructor(
    private val getStreamTestListUseCase: GetStreamTestListUseCase,
    private val setStreamTestUseCase: SetStreamTestUseCase,
    private val resetStreamTestUseCase: ResetStreamTestUseCase,
) : ViewModel() {

    /**
     * stateIn with Lazily starts the fetch on the first collector and keeps the result cached in
     * viewModelScope. Until then, and when the use case fails, collectors see an empty list.
     */
    val streams: Flow<List<Stream>> = flow {
        val result = getStreamTestListUseCase()
        val streams = result.getOrNull().orEmpty()
        emit(streams)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = emptyList()
    )

    fun getCurrentStream(): String {
        // A missing or empty stored title is shown as "None".
        val result = SharedPrefHelper.getString("PrefUtil\$StreamTest", "stream_title") ?: ""
        return result.ifEmpty { "None" }
    }

    fun resetStreamTestInputs() {
        return resetStreamTestUseCase()
    }

    fun setStream(stream: Stream) {
        // Null fields become empty strings, so the set use case always receives three non-null
        // values.
        val streamTitle = stream.title ?: ""
        val sourceUrl = stream.source ?: ""
        val assetId = stream.assetId ?: ""
        setStreamTestUseCase(streamTitle, sourceUrl, assetId)
    }
}
