/*
 * Turns the supported domains into BrowseType tabs and combines them with the current selection
 * into a UI state flow. If the selected type is not supported, the combine step resets it to the
 * first supported type. Event handling is delegated to the injected controller.
 */
package com.lorsatra.wplay.ui.browse.tabs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.wplay.ui.browse.tabs.BrowseTabsUiState
import com.zenvitec.EventController
import com.zenvitec.EventControllerImpl
import app.callback4.ObserveSupportedDomainUseCase
import com.lorsatra.domain.share.entity.Domain
import com.lorsatra.wplay.ui.browse.BrowseType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class BrowseTabsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    observeSupportedDomainUseCase: ObserveSupportedDomainUseCase,
    private val eventController: EventControllerImpl,
) : ViewModel(), EventController by eventController {
    /**
     * distinctUntilChanged drops emissions of an equal list, so state is not recomputed for them.
     */
    val browseTypes = observeSupportedDomainUseCase()
        .map { supported -> supported.map { domain -> domain.toBrowseType() } }
        .distinctUntilChanged()

    /**
     * Reads the backing flow, so it also reflects any fallback reset made inside state.
     */
    val selectedBrowseType
        get() = selectedType.value
    private val selectedType = MutableStateFlow(BrowseType.VIDEO)
    /**
     * The flow starts lazily on its first collector and stays in viewModelScope; filterNotNull
     * hides the null seed.
     */
    val state: Flow<BrowseTabsUiState> = combine(
        selectedType,
        browseTypes,
    ) { selected, types ->
        // Falls back to the first supported type when the selected one is not available
        val type = if (types.contains(selected)) {
            selected
        } else {
            // This write makes combine run again, and that second pass finds the type and stops;
            // an empty supported list throws here.
            selectedType.update { types[0] }
            types[0]
        }
        BrowseTabsUiState(types, type)
    }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            null,
        )
        .filterNotNull()

    fun isFromTutorial(): Boolean {
        // remove both reads and clears the flag, so it returns true at most once; if the flag is
        // absent, the result is false.
        return savedStateHandle.remove<Boolean>("isFromTutorial") ?: false
    }

    fun updateSelectedBrowseType(browseType: BrowseType) {
        selectedType.value = browseType
    }

    /**
     * The when is an expression, so any new Domain value needs a branch here.
     */
    private fun Domain.toBrowseType(): BrowseType {
        return when (this) {
            Domain.VIDEO -> BrowseType.VIDEO
            Domain.WEBTOON -> BrowseType.WEBTOON
        }
    }
}
