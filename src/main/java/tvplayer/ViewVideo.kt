package tvplayer

import android.content.Context
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest

/**
 * Opens the TV main screen, whose rows hold the recommended videos, with the content that was
 * playing as the referrer.
 */
fun Context.viewVideo(referrerProperty: String) {
    NavigationRequest
        .with(this, TvScreen.MAIN)
        .setBundle(TvArgsBuilder(this).referrer(referrerProperty).build())
        .start()
}
