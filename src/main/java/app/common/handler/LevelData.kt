package app.common.handler

import app.party.model.PlayControl

/**
 * Pairs a PlayControl value with a nickname as one payload.
 */
data class LevelData(
    val playControl: PlayControl,
    val nickname: String
) : HandlerContract
