package app.player.endcard

import android.content.Intent
import android.net.Uri
import android.util.Log
import youtube.YoutubePlayerView

// Members of app.player.endcard.ClickDispatcher: its kind-1 constructor and the kind 1 branch of
// onClick() `when (clickKind)`. Kind 1 is a lambda body from inside android-youtube-player (the
// default player UI's YouTube button: opens the video at the seek bar's position), reading that
// library's private views (controls.seekBar, playerView); YoutubePlayerView exists nowhere in the
// tree. Nothing in the app builds kind 1 (the tree builds kind 0).

    /**
     * Shortcut for kind 1; note the view becomes host and the id becomes data.
     */
    constructor(ownId: String, view: YoutubePlayerView, tapCb: YoutubePlayerView.YoutubeTapListener) : this(
        view,
        ownId,
        1,
        tapCb
    )

            1 -> {
                val youtubeView = host as YoutubePlayerView
                val videoId = data as String
                val cb = extra as YoutubePlayerView.YoutubeTapListener
                // The seek bar progress is appended as the start offset, e.g. progress 42 opens
                // the video at 42.
                val webUrl = StringBuilder()
                    .append("http://www.youtube.com/watch?v=")
                    .append(videoId)
                    .append("#t=")
                    .append(youtubeView.controls.seekBar.progress)
                    .toString()
                val timeSyncedIntent = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
                // Failures such as no app handling the link are only logged; the tap listener is
                // used only for the log tag.
                try {
                    youtubeView.playerView.context.startActivity(timeSyncedIntent)
                } catch (e: Exception) {
                    Log.e(
                        cb.javaClass.getSimpleName(),
                        if (e.message != null) e.message!! else "Can't open url to YouTube"
                    )
                }
            }

