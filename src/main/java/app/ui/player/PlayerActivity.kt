package app.ui.player

import android.content.Context
import app.playback2.PlayerArguments
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * An activity that hosts the player sheet and starts playback (MainNavActivity, DownloadActivity).
 */
interface PlayerActivity {
    fun startPlayer(playerArguments: PlayerArguments)

    companion object {
        /**
         * The activity behind the context when it starts players, else null; the context may be a
         * wrapper such as a fragment's context.
         */
        @JvmStatic
        fun findPlayerStarter(context: Context): PlayerActivity? =
            FragmentComponentManager.findActivity(context) as? PlayerActivity
    }
}
