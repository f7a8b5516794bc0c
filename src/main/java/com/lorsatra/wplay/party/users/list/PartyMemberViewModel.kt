/*
 * Gives the member list dialog its paged list from GetPagedMemberListUseCase, passing along the
 * block ID list taken from saved state.
 */
package com.lorsatra.wplay.party.users.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.paging.PagedList
import party.chat.GetPagedMemberListUseCase

@HiltViewModel
class PartyMemberViewModel @Inject constructor(
    private val getPartyMemberListUseCase: GetPagedMemberListUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * The SavedStateHandle is seeded from the fragment's arguments, so this reads what newInstance
     * stored. An absent key gives an empty list.
     */
    private val blockIdList: List<String> = savedStateHandle["block_id_list"] ?: emptyList()

    /**
     * A getter, so every read calls the use case again; the dialog reads it once per view
     * creation.
     */
    val list: LiveData<PagedList<PartyMemberItem>>
        get() = getPartyMemberListUseCase(blockIdList)
}
