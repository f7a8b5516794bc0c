/*
 * Per-page settings: the path and referrer attached to every event, plus separate event ids.
 */
package com.lorsatra.wplay.party.stats

data class PartyPageEventData(
    val path: String,
    val referrer: String,
    val viewEventId: Int,
    val clickCellEventId: Int,
    val clickFollowEventId: Int,
)
