package cue

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.Subtitle
import app.cue.CueProvider
import app.cue.CueTimeline

/**
 * The cues of one subtitle file as LoadListDetailPageUseCase.parse read them: the parsed media3
 * subtitle, plus the cue shown at a position (with its ruby spans) for the views that draw one
 * cue at a time.
 */
class ParsedSubtitle(private val subtitle: Subtitle) : CueTimeline {

    /**
     * The first cue at [positionUs], or null when none is shown there.
     */
    override fun getCueInfo(positionUs: Long): CueProvider? =
        subtitle.getCues(positionUs).firstOrNull()?.let { cue -> SpannedCue(cue) }

    override fun getCues(timeUs: Long): List<Cue> = subtitle.getCues(timeUs)

    override fun getEventTime(index: Int): Long = subtitle.getEventTime(index)

    override fun getEventTimeCount(): Int = subtitle.eventTimeCount

    override fun getNextEventTimeIndex(timeUs: Long): Int = subtitle.getNextEventTimeIndex(timeUs)
}
