package com.lorsatra.wplay.ui.qualezo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.qualezo.getQualeZo
import app.repository.BrowseRepository
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The cells of one browse section's "more" page. The arguments come from
 * QualeZoDirections (title, contentType, footerType); contentType and footerType select the
 * cells the repository loads.
 */
@HiltViewModel
class QualeZoViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    val repository: BrowseRepository,
) : ViewModel() {

    val title: String
        get() = savedStateHandle.get<String>("title").orEmpty()

    private val contentType: String
        get() = savedStateHandle.get<String>("contentType").orEmpty()

    private val footerType: String
        get() = savedStateHandle.get<String>("footerType").orEmpty()

    val cells = MutableLiveData<List<PortraitCell>>()

    val isLoading = MutableLiveData(false)

    init {
        refresh()
    }

    /** Loads the cells again; getQualeZo clears isLoading when it ends. */
    fun refresh() {
        isLoading.value = true
        viewModelScope.launch {
            getQualeZo(contentType, footerType)
        }
    }

    fun saveCells(cells: List<PortraitCell>) {
        this.cells.value = cells
    }
}
