// Decompiled, R8-merged observer lambda of PlayerContentLoadController from another version (public
// ingredients snapshot, session, playerEvent); this tree's controller keeps its ingredients private
// and has none of those members, and nothing refers to this class. Kept verbatim.
package app.player.entity

import app.player.error.ContentLoadEntity
import app.player.state.PlayerFeatureIngredients
import app.playerevent.PlayerEvent

// index selects which of the owner's callbacks this instance runs
class PlayerEventHandler(
    private val owner: PlayerContentLoadController,
    private val index: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                val contentLoadEntity = p1 as ContentLoadEntity
                val ingredients = owner.ingredients
                // Returns the current ingredients only if they belong to the same content code as
                // the entity being loaded; otherwise returns null.
                if (ingredients?.contentCode != contentLoadEntity.contentCode) null else ingredients
            }
            else -> {
                // A download-play event is posted only outside party sessions and only when the
                // downloaded copy is playing.
                val ingredients = p1 as PlayerFeatureIngredients?
                if (!owner.session.isParty() && ingredients != null && ingredients.playingDownload) {
                    owner.playerEvent.postValue(PlayerEvent.DownloadPlay)
                }
                Unit
            }
        }
    }
}
