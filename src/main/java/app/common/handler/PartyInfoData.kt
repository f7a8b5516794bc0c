/*
 * Collects a party's position, notice, play status, mapping source, control, privacy, content
 * code, allowable error and reservation flag.
 */
package app.common.handler

import app.party.model.PartyNotice
import app.party.model.PlayControl
import app.party.model.PlayStatus
import app.party.model.Privacy

/**
 * mappingSource is the only var, so it can change after construction, which also changes equals
 * and hashCode results.
 */
data class PartyInfoData(
    val positionData: PositionData,
    val notice: PartyNotice,
    val playStatus: PlayStatus,
    var mappingSource: String?,
    val playControl: PlayControl,
    val privacy: Privacy,
    val contentCode: String,
    val allowableError: Int,
    val reservation: Boolean
) : HandlerContract
