package cue

import androidx.media3.common.text.Cue
import app.cue.CueProvider
import com.lorsatra.wplay.core.view.text.FormatString

/**
 * The cue of a FormatStringSubtitle: its line is [formatString], which the view that draws it
 * resolves with its Context; the media3 cue itself is empty.
 */
class ChannelRef(val formatString: FormatString) : CueProvider {
    override fun getCue(): Cue = Cue.EMPTY
}
