/*
 * Bundles a content code, nested position, play status, nullable mapping source and nickname.
 */
package app.common.handler

import app.party.model.PlayStatus

data class ContentData(
    val contentCode: String,
    val positionData: PositionData,
    val mappingSource: String?,
    val playStatus: PlayStatus,
    val nickname: String
) : HandlerContract
