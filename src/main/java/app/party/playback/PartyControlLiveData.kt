/*
 * Merges party membership and the party player type into PartyOptions, with freeze permission
 * taken from isHost() on the latest type. Both sources must emit before anything is posted, and
 * each later update reposts using the other field's last stored value.
 */
package app.party.playback

import androidx.lifecycle.LiveData
import app.display.PartyOptions
import com.lorsatra.wplay.party.interact.PlayerType

class PartyControlLiveData(isInParty: LiveData<Boolean>, partyType: LiveData<PlayerType>) : BaseLiveDataViewModel<PartyOptions>() {
    data class PartyControlComposition(
        val isInParty: Boolean? = null,
        val hasPartyFreezePermission: Boolean? = null,
    ) {
        fun hasAllData(): Boolean {
            return isInParty != null && hasPartyFreezePermission != null
        }
    }

    init {
        var composition = PartyControlComposition()
        addSource(isInParty) { value: Boolean ->
            composition = composition.copy(isInParty = value)
            emitState(composition)
        }
        addSource(partyType) { value: PlayerType ->
            composition = composition.copy(hasPartyFreezePermission = value.isHost())
            emitState(composition)
        }
    }

    fun emitState(composition: PartyControlComposition) {
        // Permission is passed first and membership second; swapping them would silently exchange
        // the two Booleans.
        if (composition.hasAllData()) postValue(PartyOptions(composition.hasPartyFreezePermission!!, composition.isInParty!!))
    }
}
