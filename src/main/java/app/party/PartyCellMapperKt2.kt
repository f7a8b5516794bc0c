/*
 * Builds a FollowingPartyCell from eleven of a stored row's fields, passed by position, so their
 * order must match that constructor.
 */
package app.party

fun PartyCellEntity.toFollowingPartyCell(): FollowingPartyCell {
    return FollowingPartyCell(
        code,
        title,
        relations,
        host,
        followingsCount,
        startTimeMs,
        serverClientTimestampDifference,
        duration,
        progress,
        fallbackText,
        isTheaterContent
    )
}
