/*
 * Wraps the playback position reported after a seek, as an Int.
 */
package app.party.model

data class SeekingResult(

    val updatedPosition: Int

)
