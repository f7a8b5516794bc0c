/*
 * Sealed hierarchy of the playback commands: switching to other content, play or pause, and
 * seeking. Each kind carries a timeSec that defaults to -1, and OtherContent and SeekTime also
 * default playStatus to PLAY.
 */
package com.lorsatra.wplay.party.interact

import app.party.model.PlayStatus

sealed class PlayControlData {

    data class OtherContent(
        val contentCode: String,
        val mappingSource: String?,
        val playStatus: PlayStatus = PlayStatus.PLAY,
        val timeSec: Int = -1,
        val title: String? = null,
    ) : PlayControlData()

    data class PlayPause(
        val playStatus: PlayStatus,
        val timeSec: Int = -1,
    ) : PlayControlData() {
        val isPlay: Boolean
            get() = playStatus == PlayStatus.PLAY
        val isPause: Boolean
            get() = playStatus == PlayStatus.PAUSE
    }

    data class SeekTime(
        val timeSec: Int = -1,
        val playStatus: PlayStatus = PlayStatus.PLAY,
    ) : PlayControlData()
}
