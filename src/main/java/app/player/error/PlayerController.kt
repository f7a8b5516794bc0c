package app.player.error

import com.lorsatra.wplay.player_core.AudioOption
import kotlin.time.Duration

/**
 * Commands for one player; content is supplied through loadVideoContent.
 */
interface PlayerController {

    fun changeAudioOption(audioIndex: Int)

    fun getCurrentAudioOption(): AudioOption?

    fun getAudioOptions(): List<AudioOption>

    fun playPlayer()

    fun pausePlayer()

    fun finishPlaying()

    fun setVideoQualityAuto()

    fun loadVideoContent(loadEntity: ContentLoadEntity)

    fun getPlayerStats(): Map<String, String>?

    fun getPlayerConfigs(): Map<String, String>?

    fun setAspectRatio(filmed: Float?, encoded: Float?)

    fun setScale(scaleFactor: Float, inScale: Boolean)

    fun setVideoQualityLowest()

    fun isPlaying(): Boolean

    /**
     * seekTo takes an absolute position, while seekBy takes a relative offset and returns whether
     * the seek was made.
     */
    fun seekTo(position: Duration)

    fun setPlaySpeed(speed: Float)

    fun getCurrentPosition(): Duration?

    fun seekBy(sec: Duration): Boolean
}
