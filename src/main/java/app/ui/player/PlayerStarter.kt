package app.ui.player

import android.content.Context
import ui.flow.findActivity
import app.ui.player.PlayerActivity as PlayerStarter

/**
 * Find player starter from context.
 */
fun Context.findPlayerStarter(): PlayerStarter? {
    // Returns null when the context has no activity or the activity does not implement
    // PlayerStarter.
    return findActivity() as? PlayerStarter
}
