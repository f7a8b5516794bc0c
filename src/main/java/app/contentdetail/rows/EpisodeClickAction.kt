package app.contentdetail.rows

import app.detail.actions.CellItem

/**
 * Passes [episode] to [callback]; every kind behaves the same.
 */
class EpisodeClickAction(
   val callback: (CellItem.Episode) -> Unit,
   val episode: CellItem.Episode,
   val kind: Int
) : () -> Unit {
   /**
    * Both branches behave the same, so the kind value has no effect on the result.
    */
   override fun invoke() {
      when (kind) {
         0 -> callback(episode)
         else -> callback(episode)
      }
   }
}
