/*
 * Plays the given player arguments through the fragment's player controller with the fragment's
 * context, suspending until play returns.
 */
package app.download3

import app.playback2.PlayerArguments
import com.lorsatra.wplay.ui.library.tab.download.DownloadDetailFragment

class DownloadVideoPlayerStarter(private val fragment: DownloadDetailFragment, private val source: PlayerArguments) {
    suspend fun start() {
        fragment.playerController.play(fragment.requireContext(), source)
    }
}
