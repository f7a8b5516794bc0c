/*
 * Loads the all-party list one page at a time and turns each response into party cell items for
 * the show-all screen. BaseListViewModel performs the request using queryType, initPage and
 * getRequestParams. On success this class stores the next-page pointer, publishes the title and
 * share image URL, and hands the mapped cells to addList. If itemList is still empty afterwards,
 * it fires a one-shot empty event.
 */
package com.lorsatra.wplay.party.showall

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.lorsatra.wplay.fragment.adapter.PartyListItem
import com.lorsatra.wplay.viewmodel.BaseListViewModel
import app.event.Event2 as Event
import mapper.BrowseCellMapper
import query.QueryType
import response.PartyListResponse

class PartyShowAllViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : BaseListViewModel<PartyListItem, PartyListResponse>(application, savedStateHandle) {

    private val _title = MutableLiveData<String>()
    private val _showEmptyViewEvent = MutableLiveData<Event<Unit>>()

    var shareImageUrl: String? = null
        private set

    val title: LiveData<String> get() = _title

    val showEmptyViewEvent: LiveData<Event<Unit>> get() = _showEmptyViewEvent

    override val initPage: Int
        get() {
            // Paging starts at page 1.
            return 1
        }

    override val queryType: QueryType get() = QueryType.ALL_PARTY

    override fun getRequestParams(): Map<String, String> {
        // Requests 7 parties per page.
        return mapOf(
                "size" to 7.toString()
        )
    }

    override fun requestData() {
        // The loading footer is shown before the base class starts the request.
        showLoadingFooter()
        super.requestData()
    }

    override fun onSuccess(queryType: QueryType, result: PartyListResponse) {
        super.onSuccess(queryType, result)
        // Passes the response's next pointer to the base paging logic; it may be null when the
        // result is missing.
        handleNewPagingData(result.result?.next)
        val partyLists = arrayListOf<PartyListItem>()
        // Falls back from the top-level title to the meta title and then to an empty string, so
        // the title LiveData never receives null.
        val title = result.title?.let { it } ?: result.meta?.title?.let { it } ?: ""

        _title.value = title

        shareImageUrl = result.shareImageUrl
        // Rows that BrowseCellMapper can't map to a PartyCell are dropped; if rows is null,
        // content is null and nothing is added.
        val content = result.result?.rows?.mapNotNull { row ->
            val item = BrowseCellMapper.toPartyCell(row)?.let {
                PartyListItem.PartyCellItem(
                        it
                )
            }
            return@mapNotNull item
        }

        content?.let {
            partyLists.addAll(content)
            addList(partyLists)
        }
        // Checks itemList after addList, not this page's rows, so the empty view depends on what
        // the list holds after this load.
        if (itemList.value.isNullOrEmpty()) _showEmptyViewEvent.value = Event(Unit)
    }
}
