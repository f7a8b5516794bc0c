/*
 * Turns filter strings into paged grid cells and forwards cell clicks to the delegated tracker.
 * changeFilter sends each filter into a channel, pagingFlow restarts the repository paging for the
 * latest one, and flow exposes that stream, so nothing is emitted until a first filter arrives.
 */
package com.lorsatra.tv.theater.grid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.theater.data.TheaterContentRepository
import app.theater2.TheaterEventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import theater2.TheaterCell

@HiltViewModel
class TheaterGridViewModel @Inject constructor(
    repository: TheaterContentRepository,
    theaterEventController: TheaterEventTracker
) : ViewModel(),
    TheaterEventTracker by theaterEventController {

    /**
     * A default Channel is rendezvous: each send waits for a collector of flow, and receiveAsFlow
     * hands each filter to only one collector.
     */
    private val filterChannel = Channel<String>()
    private val filterFlow = filterChannel.receiveAsFlow()

    // Each new filter cancels the previous paging stream and starts a fresh one.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val pagingFlow = filterFlow.transformLatest { filter ->
        emitAll(
            repository.theaterGridCellPaging(filter)
                .cachedIn(viewModelScope)
        )
    }

    fun changeFilter(filter: String) {
        viewModelScope.launch {
            filterChannel.send(filter)
        }
    }

    val flow: Flow<PagingData<TheaterCell.EpicCell>>
        get() = pagingFlow

    fun sendOnClickEvent(filter: String, index: Int, cell: TheaterCell.EpicCell) {
        // Passes an empty first argument and puts the grid filter in the last position.
        sendOnClickCell("", index, cell.cellType.typeName, "content", cell.relation, filter)
    }
}
