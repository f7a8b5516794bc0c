/*
 * Bundles content identity, optional episode, playback position and title for making a party.
 */
package app.party2

data class PartyMakeArgument(
  val contentCode: String,
  val mappingSource: String?,
  val hasEpisodes: Boolean,
  val episodeCode: String?,
  val currentPositionSec: Int,
  val contentTitle: String,
  val contentType: String,
)
