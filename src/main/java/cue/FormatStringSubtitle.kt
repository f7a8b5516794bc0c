package cue

import androidx.media3.common.C
import androidx.media3.common.text.Cue
import app.cue.CueProvider
import app.cue.CueTimeline
import com.lorsatra.wplay.core.view.text.FormatString

/**
 * A subtitle with one text for the whole timeline (such as the party's waiting time), kept as a
 * FormatString: it becomes text only where it is drawn, with that view's Context. Its one event is
 * at time 0, and it carries no media3 cues of its own: views that draw one cue at a time get its
 * ChannelRef.
 */
open class FormatStringSubtitle(val formatString: FormatString) : CueTimeline {

    /**
     * The line for the whole timeline, from time 0 on.
     */
    override fun getCueInfo(positionUs: Long): CueProvider? =
        if (positionUs < 0) null else ChannelRef(formatString)

    override fun getNextEventTimeIndex(timeUs: Long): Int = if (timeUs < 0) 0 else C.INDEX_UNSET

    override fun getEventTimeCount(): Int = 1

    override fun getEventTime(index: Int): Long = 0L

    override fun getCues(timeUs: Long): List<Cue> = emptyList()
}
