/*
 * A no-argument function that seeks the Cast remote client to the given position in whole
 * milliseconds. It does nothing when there is no client.
 */
package app.cast

import com.google.android.gms.cast.MediaSeekOptions
import kotlin.time.Duration

internal class SeekAction(private val player: GarteFenManager, private val positionMs: Duration) : () -> Unit {
    override fun invoke() {
        val builder: MediaSeekOptions.Builder = MediaSeekOptions.Builder().setPosition(positionMs.inWholeMilliseconds)
        player.remoteMediaClient?.seek(builder.build())
    }
}
