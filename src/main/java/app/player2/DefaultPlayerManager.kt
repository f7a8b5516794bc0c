/*
 * Builds one ExoPlayer lazily on the first read of exoPlayer and keeps it in an atomic reference.
 * The build wires in the DRM session provider, the cached data source factory, default CMCD
 * configuration, and the track selector and renderers from PlayerFactory. playerStats reads the
 * same reference and never builds a player. release clears the reference, so the next exoPlayer
 * read builds a fresh instance.
 */
package app.player2

import android.content.Context
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.download4.PlayerFactory
import androidx.media3.exoplayer.upstream.CmcdConfiguration
import player.drm2.LicenseDrmSessionProvider
import java.util.concurrent.atomic.AtomicReference

class DefaultPlayerManager(
    private val context: Context,
    private val drmSessionManagerProvider: LicenseDrmSessionProvider,
    private val cacheDataSourceFactory: CacheDataSource.Factory,
) : ExoPlayerWrapper {
    private val player = AtomicReference<ExoPlayer>()

    override val exoPlayer: ExoPlayer
        get() {
            val havePlayer = player.get() != null
            if (!havePlayer) {
                player.set(
                    ExoPlayer.Builder(context)
                        .setLoadControl(
                            DefaultLoadControl.Builder().build()
                        )
                        .setTrackSelector(PlayerFactory.getDefaultTrackSelector(context))
                        .setRenderersFactory(PlayerFactory.buildRenderersFactory(context))
                        .setMediaSourceFactory(
                            DefaultMediaSourceFactory(context)
                                .setDrmSessionManagerProvider(drmSessionManagerProvider)
                                .setDataSourceFactory(cacheDataSourceFactory)
                                .setCmcdConfigurationFactory(CmcdConfiguration.Factory.DEFAULT)
                        )
                        .setHandleAudioBecomingNoisy(true)
                        .build()
                )

            }
            // The reference was just filled if it was empty, so the assertion expects a player
            // here.
            return player.get()!!
        }

    /**
     * Comes straight from PlayerFactory, whether or not a player exists.
     */
    override val playerConfigs: Map<String, String>
        get() = PlayerFactory.getPlayerConfigs()

    override val playerStats: Map<String, String>
        get() = player.get()?.let {
            PlayerFactory.getPlayerStats(
                context,
                it
            )
        } ?: mapOf()

    override fun release() {
        // getAndSet empties the reference before the player is released, so of two overlapping
        // release calls only one gets the instance.
        player.getAndSet(null)?.release()
    }
}
