/*
 * Builds the parameter map for reserving a party, with the same keys as making one plus a start
 * time.
 */
package party.request

import app.party.model.PlayControl
import app.party.model.PlayStatus
import app.party.model.Privacy
import java.util.HashMap

data class ReservePartyRequest(
    val partyName: String,
    val contentCode: String,
    val currentSec: Int,
    val privacy: Privacy,
    val mappingSource: String?,
    val playControl: PlayControl,
    val reserveTime: Long,
    val passcode: String
) {
    fun getReservePartyParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params["name"] = partyName
        // Privacy adds its own key/value pair through the put extension.
        params.put(privacy.param)
        params["content_code"] = contentCode
        // Play status is always PLAY here as well.
        params.put(PlayStatus.PLAY.param)
        mappingSource?.let { params["mapping_source"] = it }
        params.put(playControl.param)
        // The reserve time is a Long written as its decimal string, for example 1500 becomes
        // "1500".
        params["start_time_ms"] = reserveTime.toString()
        // The passcode key is added only when the passcode is not empty.
        if (passcode.isNotEmpty()) params["passcode"] = passcode
        return params
    }
}
