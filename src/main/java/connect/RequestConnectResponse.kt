/*
 * Connect response data: member count plus host and freeze flags.
 */
package connect

data class RequestConnectResponse(
    val memberCount: Int,
    val isHost: Boolean,
    val isFreeze: Boolean,
)
