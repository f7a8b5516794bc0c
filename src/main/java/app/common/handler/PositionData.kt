/*
 * Holds a position, its update value and an allowed difference in seconds, all Ints.
 */
package app.common.handler

data class PositionData(
    val position: Int,
    val positionUpdatedAt: Int,
    val allowableDiffPositionSec: Int
) : HandlerContract
