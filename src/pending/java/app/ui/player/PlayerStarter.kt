package app.ui.player

import android.content.Context
import util.findActivity

/**
 * Find player starter from context.
 */
fun Context.findPlayerStarter(): PlayerStarter? {
    // Returns null when the context has no activity or the activity does not implement
    // PlayerStarter.
    return findActivity() as? PlayerStarter
}
