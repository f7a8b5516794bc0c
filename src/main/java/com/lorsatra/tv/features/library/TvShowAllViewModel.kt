/*
 * Pages through one library row's cells for a show-all screen, appending each page to the exposed
 * cell list and updating the title. load sets the first request for an API path. loadMore sends
 * the stored request and replaces it with the next request from the response.
 */
package com.lorsatra.tv.features.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cell.TvHorizontalCell
import app.library.usecase.GetLibraryRowUseCase
import app.network3.Logger2
import app.playback3.Next as NextPage2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TvShowAllViewModel @Inject constructor(
    private val getLibraryRowUseCase: GetLibraryRowUseCase,
) : ViewModel() {

    private val _cellList = MutableLiveData<List<TvHorizontalCell>>()
    val cellList: LiveData<List<TvHorizontalCell>> get() = _cellList
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> get() = _title

    private var isLoading = false
    private var pageRequest: NextPage2? = null

    fun load(apiPath: String) {
        // Replaces any pending request, but the existing cell list is not cleared, so new cells
        // are added after the old ones.
        pageRequest = NextPage2(1, 9, apiPath)
        loadMore()
    }

    fun loadMore() {
        // The flag blocks overlapping fetches until the launched coroutine completes.
        if (isLoading) return
        isLoading = true
        viewModelScope.launch {
            val request = pageRequest ?: return@launch
            getLibraryRowUseCase(request).onSuccess {
                // When the response has no next request, later loadMore calls find none and fetch
                // nothing.
                pageRequest = it?.next
                _title.value = it?.title
                _cellList.value = (cellList.value ?: emptyList()) + it?.cells.orEmpty()
            }.onFailure { e ->
                Logger2.e(e)
            }
            isLoading = false
        }
    }
}
