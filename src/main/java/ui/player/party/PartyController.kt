/*
 * Holds the current party as observable state. From it, the controller derives whether the player
 * is in a party, whether that party is waiting, and a subtitle showing the party's start time.
 * changeParty and resetPartyData are the only writers of the state; isInParty, isInPartyWaiting
 * and getWaitingSubtitle all read it.
 */
package ui.player.party

import com.lorsatra.wplay.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import app.cue.Subtitle
import app.cue.SubtitleText
import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.wplay.core.view.text.FormatString
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class PartyController(initialPartyData: PartyData?, isPartyWaiting: Flow<Boolean>) {
    private val partyDataState = MutableLiveData<PartyData?>(initialPartyData)
    val partyData: LiveData<PartyData?>
        get() = partyDataState

    val isInParty = partyData.map { it != null }

    // Follows isPartyWaiting only while in a party; otherwise emits false.
    val isInPartyWaiting: Flow<Boolean> =
        channelFlow {
            // collectLatest cancels the inner collection of isPartyWaiting when membership
            // changes, so no stale waiting value is sent after leaving the party.
            isInParty.asFlow().collectLatest {
                if (it) {
                    isPartyWaiting.collectLatest { isInPartyWaiting ->
                        send(isInPartyWaiting)
                    }
                } else {
                    send(false)
                }
            }
        }
            .distinctUntilChanged()

    fun changeParty(partyData: PartyData) {
        // LiveData setValue must run on the main thread; observers of partyData and isInParty then
        // receive the new value.
        partyDataState.value = partyData
    }

    fun getWaitingSubtitle(): Subtitle? {
        partyData.value?.let { data ->
            val time = data.startTimeMs
            val startTimeText =
                Calendar.getInstance().run {
                    // The time is read in the device's default time zone; a start at 20:05 local
                    // passes 20 and 5 to the format string.
                    timeInMillis = time
                    Subtitle(
                        text = SubtitleText(
                            FormatString(
                                R.string.wdgt_waiting_next_episode_time_text,
                                arrayOf(
                                    get(Calendar.HOUR_OF_DAY),
                                    get(Calendar.MINUTE),
                                )
                            ),
                            textSize = 0f,
                        )
                    )
                }
            return startTimeText
        }
        return null
    }

    fun isParty(): Boolean = partyData.value != null

    fun resetPartyData() {
        partyDataState.value = null
    }
}
