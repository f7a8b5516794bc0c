/*
 * Plays one video in YoutubeActivity's player view. When the player is ready, it loads the video
 * from the start and sets a custom player UI. On a player error, it logs the error, reports a
 * YoutubePlayException and shows a failure toast.
 */
package app.activity

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError as c_2
import Ls.b_2
import app.network3.Logger2
import com.lorsatra.wplay.R
import com.lorsatra.wplay.activity.YoutubeActivity
import com.lorsatra.wplay.activity.YoutubePlayException
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import ui.flow.toast

class YoutubePlayerListener(
    private val videoId: String,
    private val activity: YoutubeActivity,
    private val playerView: YouTubePlayerView
) : AbstractYouTubePlayerListener() {
    override fun onError(youTubePlayer: YouTubePlayer, error: c_2) {
        Logger2.e(error.toString())
        Logger2.logException(YoutubePlayException(error.toString()))

        activity.toast(activity.getString(R.string.failed_to_play_video))
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        super.onReady(youTubePlayer)

        // A start time of 0f begins at the start; loadVideo also starts playback rather than only
        // cueing it.
        youTubePlayer.loadVideo(videoId, 0f)
        // The rootView of this b_2, built from the activity's binding and the ready player,
        // becomes the custom UI.
        val youtubePlayerView = b_2(activity.binding.youtubePlayerView, youTubePlayer)
        playerView.setCustomPlayerUi(youtubePlayerView.rootView)
    }

}
