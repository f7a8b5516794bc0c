package com.lorsatra.wplay.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding2.YoutubePlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

/**
 * Plays one YouTube video, whose id comes in the intent extra set by getIntent, in the
 * youtube_player layout's YouTubePlayerView. The view follows this activity's lifecycle.
 */
class YoutubeActivity : AppCompatActivity() {
    lateinit var binding: YoutubePlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YoutubePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val youtubeId = intent.getStringExtra(EXTRA_YOUTUBE_ID).orEmpty()
        lifecycle.addObserver(binding.youtubePlayerView)
        // The video loads from 0 seconds once the player is ready.
        binding.youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(youtubeId, 0f)
            }
        })
    }

    companion object {
        private const val EXTRA_YOUTUBE_ID = "com.lorsatra.wplay.YoutubeId"

        @JvmStatic
        fun getIntent(context: Context, youtubeId: String): Intent =
            Intent(context, YoutubeActivity::class.java).putExtra(EXTRA_YOUTUBE_ID, youtubeId)
    }
}
