/*
 * On player connect, passes the activity and click handler id 3, the cast-player branch, to the
 * cast helper; connecting and disconnecting do nothing.
 */
package app.di4

import app.cast.CastPlaybackHelper
import app.cast.PlayerConnectionListener
import com.lorsatra.wplay.MainNavActivity

class CastConnectionListener(val activity: MainNavActivity) : Any(), PlayerConnectionListener {
    override fun onConnected() {
        CastPlaybackHelper.onPlayingMediaLoaded(activity, MainNavClickHandler(activity, 3))
    }

    override fun onConnecting() {
    }

    override fun onDisconnected() {
    }
}
