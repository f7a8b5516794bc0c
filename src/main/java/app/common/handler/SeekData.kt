package app.common.handler

import app.party.model.PlayStatus

/**
 * Combines a nested PositionData and a PlayStatus with a nickname.
 */
data class SeekData(
    val positionData: PositionData,
    val playStatus: PlayStatus,
    val nickname: String
) : HandlerContract
