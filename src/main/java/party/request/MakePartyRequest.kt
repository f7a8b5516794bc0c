/*
 * Builds the string parameter map for making a party, turning enum-like fields into key/value
 * pairs through the local Pair put extension.
 */
package party.request

import app.party.model.PlayControl
import app.party.model.PlayStatus
import app.party.model.Privacy
import java.util.HashMap

data class MakePartyRequest(
    val partyName: String,
    val contentCode: String,
    val currentSec: Int,
    val privacy: Privacy,
    val mappingSource: String?,
    val playControl: PlayControl,
    val passcode: String
) {
    fun getMakePartyParams(): Map<String, String> {
        return HashMap<String, String>().apply {
            put("name", partyName)
            // The privacy value supplies its own key and value as a pair, so this line does not
            // name the key.
            put(privacy.param)
            put("content_code", contentCode)
            // Play status is always sent as PLAY; there is no field to change it.
            put(PlayStatus.PLAY.param)
            // The mapping_source key is left out when mappingSource is null, rather than sent
            // empty.
            mappingSource?.let { put("mapping_source", it) }
            put(playControl.param)
            // An empty passcode leaves the passcode key out entirely.
            if (passcode.isNotEmpty()) put("passcode", passcode)
        }
    }
}
