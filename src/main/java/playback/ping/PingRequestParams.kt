/*
 * Holds one playback event's positions, speed and player state, checks it for validity, and splits
 * it into top-level ping fields and stats entries.
 */
package playback.ping

data class PingRequestParams(
    val state: PlaybackControlFlag,
    val from: Long,
    val to: Long,
    val duration: Long,
    val speed: Float,
    val currentAudioOption: String,
    val playerStats: Map<String, String>,
    val playerConfigs: Map<String, String>,
) {
    // A seek must actually move and have a known duration; every ping needs a positive end position.
    val isValid = (state != PlaybackControlFlag.SEEK || from != to && duration > 0) && to > 0 && from >= 0
    val isSessionEndFlags = state == PlaybackControlFlag.SESSION_END

    fun getParams(): Map<String, String> =
        mutableMapOf<String, String>().apply {
            put("from", "$from")
            put("to", "$to")
            put("duration", "$duration")
            put("playback_speed", "$speed")
            // The enum's bit value is sent as control, so PAUSE sends 4.
            put("control", "${state.flag}")
        }

    fun getPlaybackStatsParams(): Map<String, String> {
        return hashMapOf<String, String>().apply {
            put("audio_language", currentAudioOption)
            // Stats and configs are added after audio_language, so a same-named key in them
            // overrides it, and configs override stats.
            putAll(playerStats)
            putAll(playerConfigs)
        }
    }
}
