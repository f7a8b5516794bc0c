package app.contentdetail.rows

import app.detail.actions.CellItem

/**
 * Passes [episode] to [callback] with a flag that is true for kind 0 and false otherwise.
 */
class EpisodeFlagAction(
   val callback: (CellItem.Episode, Boolean) -> Unit,
   val episode: CellItem.Episode,
   val kind: Int
) : () -> Unit {
   /**
    * The kind value is not checked. Every value other than 0, including negative values, passes
    * false.
    */
   override fun invoke() {
      when (kind) {
         0 -> callback(episode, true)
         else -> callback(episode, false)
      }
   }
}
