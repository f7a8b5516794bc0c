/*
 * Pairs a PartyNotice with a nickname as one HandlerContract payload.
 */
package app.common.handler

import app.party.model.PartyNotice

data class NoticeData(
    val notice: PartyNotice,
    val nickname: String
) : HandlerContract
