package app.common.handler

import app.party.model.PlayStatus

/**
 * Adds reservation and system-action flags to a position, play status and nickname.
 */
data class StateData(
    val positionData: PositionData,
    val playStatus: PlayStatus,
    val nickname: String,
    val reservation: Boolean,
    val isSystemAction: Boolean
) : HandlerContract
