/*
 * Reads the library sub-tab passed in through SavedStateHandle and derives from it the cell
 * layout, empty-state kind, domain and removability the tab page uses. Every property initializer
 * reads subTab, so the lazy value is resolved during construction. The init block sends the
 * sub-tab into a channel, and listItems turns each received sub-tab into a paged stream from
 * LibraryInteractor, cached in viewModelScope. reLoadData sends the same sub-tab again to restart
 * that stream.
 */
package com.lorsatra.wplay.ui.library.page.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.lorsatra.domain.library.entity.LibrarySubTab
import com.lorsatra.malt_android.component.row.CellType
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import app.library.download.LibraryInteractor
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import app.inject.LibraryDomainType
import app.inject.LibraryEmptyState
import app.network3.Logger2

@HiltViewModel
class LibraryTabViewModel @Inject constructor(
    internal val savedStateHandle: SavedStateHandle,
    private val libraryInteractor: LibraryInteractor,
    private val networkErrorReportController: ErrorHandler,
) : ViewModel(), ErrorHandler by networkErrorReportController {

    /**
     * Throws during construction if the arguments lack TAB_ITEM, because tabType below forces this
     * lazy value straight away.
     */
    private val subTab by lazy {
        requireNotNull(savedStateHandle.get<LibrarySubTab>(TAB_ITEM))
    }
    val tabType = subTab.type
    /**
     * Only the "watched" sub-tab allows items to be removed.
     */
    val isRemovable = subTab.type == "watched"
    /**
     * Branches are checked in order, so a path containing both "video" and "lists" gets
     * PORTRAIT_WITH_TEXT, not SQUARE_WITH_TEXT.
     */
    val cellType = when {
        subTab.contentsPath.contains("video") -> {
            CellType.PORTRAIT_WITH_TEXT
        }

        subTab.contentsPath.contains("webtoon") -> {
            CellType.PORTRAIT
        }

        subTab.contentsPath.contains("theater") -> {
            CellType.PORTRAIT_WITH_TEXT
        }

        subTab.contentsPath.contains("lists") -> {
            CellType.SQUARE_WITH_TEXT
        }

        else -> {
            // A path matching none of the four keywords makes the view model fail to construct.
            throw IllegalArgumentException("이 페이지에서 처리할 수 없는 Cell 입니다. : $subTab")
        }
    }

    /**
     * Any sub-tab type not listed falls back to the generic LIBRARY empty state.
     */
    val emptyStateType = when (subTab.type) {
        "wished" -> LibraryEmptyState.LIBRARY
        "possessions" -> LibraryEmptyState.LIBRARY_THEATER_POSSESSION
        "rentals" -> LibraryEmptyState.LIBRARY_THEATER_RENTAL
        "watched" -> LibraryEmptyState.LIBRARY_WATCHED
        else -> LibraryEmptyState.LIBRARY
    }

    /**
     * A "lists" path matches no branch here, so domain is null for it.
     */
    val domain = when {
        subTab.contentsPath.contains("video") -> {
            LibraryDomainType.VIDEO
        }

        subTab.contentsPath.contains("webtoon") -> {
            LibraryDomainType.WEBTOON
        }

        subTab.contentsPath.contains("theater") -> {
            LibraryDomainType.THEATERS
        }

        else -> null
    }
    /**
     * A rendezvous channel: each send suspends until listItems is being collected.
     */
    internal val itemChannel = Channel<LibrarySubTab>()
    private val subTabFlow = itemChannel.receiveAsFlow()

    private val emptyList = MutableLiveData(true)
    val isEmptyList: LiveData<Boolean> = emptyList
    fun setEmptyList(it: Boolean) {
        // Writes through LiveData.value, so callers must be on the main thread.
        emptyList.value = it
    }

    init {
        viewModelScope.launch {
            loadData(subTab)
        }
    }

    /**
     * flatMapLatest cancels the paging stream of the previous sub-tab when a new one arrives, so
     * each reload starts paging from scratch.
     */
    val listItems = subTabFlow.catch {
        Logger2.e("throwable $it")
    }.flatMapLatest {
        libraryInteractor.loadLibraryItems(it)
    }.cachedIn(viewModelScope)

    private suspend fun loadData(librarySubTab: LibrarySubTab?) {
        // A null sub-tab sends nothing and leaves the current list unchanged.
        librarySubTab?.let {
            itemChannel.send(it)
        }
    }

    fun reLoadData() {
        viewModelScope.launch {
            loadData(subTab)
        }
    }

    companion object {
        const val TAB_ITEM = "tab_item"
    }

}
