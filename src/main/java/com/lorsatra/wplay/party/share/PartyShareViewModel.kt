/*
 * Holds the data a party-share screen needs and loads the party's share assets. The party id,
 * party code and list of share targets come from the SavedStateHandle when the view model is
 * built. The fetch for share asset data then starts in viewModelScope. Loading-indicator calls go
 * to the injected LoadingIndicator through delegation. shareAssetPartyData stays null until that
 * fetch succeeds, so callers must handle null.
 */
package com.lorsatra.wplay.party.share

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId
import com.lorsatra.domain.party.entity.party.ShareAssetPartyData
import com.lorsatra.wplay.share.data.ShareAppItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.resources7.LoadingIndicator
import app.network3.Logger2
import party.usecase.GetShareAssetPartyDataUseCase
import app.callback4.UserNameUseCase

@HiltViewModel
class PartyShareViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    loadingProvider: LoadingIndicator,
    private val getShareAssetPartyDataUseCase: GetShareAssetPartyDataUseCase,
    private val getUserNameUseCase: UserNameUseCase,
) : ViewModel(), LoadingIndicator by loadingProvider {

    /**
     * A missing id throws here, so the view model cannot be built without it; the same holds for
     * the party code.
     */
    val partyId: PartyId =
        savedStateHandle.get<PartyId>(PARTY_ID) ?: throw IllegalStateException("initial data require non null")
    private val partyCode: PartyCode =
        savedStateHandle.get<PartyCode>(PARTY_CODE) ?: throw IllegalStateException("initial data require non null")

    /**
     * An absent list becomes an empty list, so the screen shows no share targets rather than
     * failing.
     */
    val shareAppList = savedStateHandle.get<List<ShareAppItem>>(SHARE_APP_LIST) ?: emptyList()
    /**
     * Calls the use case on each read, so the value is never cached.
     */
    val userName get() = getUserNameUseCase()
    /**
     * Stays null if the fetch fails or has not yet finished.
     */
    var shareAssetPartyData: ShareAssetPartyData? = null
        private set

    /**
     * The loading indicator is shown before the fetch starts. Both branches hide it; the success
     * branch does so after the data has been stored.
     */
    init {
        showLoading()
        viewModelScope.launch {
            // Only the raw value of the party code is sent.
            val result = getShareAssetPartyDataUseCase(partyCode.value)
            result.onSuccess {
                shareAssetPartyData = it
                hideLoading()
                Logger2.d(it.toString())
            }
            // This branch runs only on failure, so exactly one of the two branches runs.
            result.exceptionOrNull()?.let {
                hideLoading()
                Logger2.e(it)
            }
        }
    }

    /**
     * Keys for SavedStateHandle entries; only the first three are read in this class.
     */
    companion object {
        const val PARTY_ID = "party_id"
        const val PARTY_CODE = "party_code"
        const val SHARE_APP_LIST = "share_app_list"
        const val REFERRER = "referrer"
        const val EVENT_ID = "event_id"
        const val PATH = "path"
    }
}
