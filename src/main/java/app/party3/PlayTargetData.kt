/*
 * Names content to play by code and mapping source, flagging theater content.
 */
package app.party3

data class PlayTargetData(
    val contentCode: String,
    val mappingSource: String,
    val isTheaterContent: Boolean
) {
}
