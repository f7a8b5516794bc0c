package app.subtitle2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.media3.common.text.Cue
import app.cue.CueProvider
import app.cue.CueTimeline
import kotlin.time.Duration

/**
 * The cues the subtitle overlay shows at the playback position: the main and the second (sub)
 * language each go to the top or the bottom row, by the line position their cue carries (media3
 * rules: a fraction below one half, or a line number counted from the top, is the top). A cue
 * without a line position sits at the bottom. The bottom main line is always laid out; the other
 * three rows are shown only while they hold a cue.
 */
class PlayerSubtitleViewModel : ViewModel() {
    private var mainTimeline: CueTimeline? = null
    private var subTimeline: CueTimeline? = null

    private val mutableTopMainVisibility = MutableLiveData(false)
    val topMainVisibility: LiveData<Boolean> = mutableTopMainVisibility
    private val mutableTopSubVisibility = MutableLiveData(false)
    val topSubVisibility: LiveData<Boolean> = mutableTopSubVisibility
    private val mutableBottomSubVisibility = MutableLiveData(false)
    val bottomSubVisibility: LiveData<Boolean> = mutableBottomSubVisibility

    private val mutableTopMainSubtitleCue = MutableLiveData<CueProvider?>(null)
    val topMainSubtitleCue: LiveData<CueProvider?> = mutableTopMainSubtitleCue
    private val mutableBottomMainSubtitleCue = MutableLiveData<CueProvider?>(null)
    val bottomMainSubtitleCue: LiveData<CueProvider?> = mutableBottomMainSubtitleCue
    private val mutableTopSubSubtitleCue = MutableLiveData<CueProvider?>(null)
    val topSubSubtitleCue: LiveData<CueProvider?> = mutableTopSubSubtitleCue
    private val mutableBottomSubSubtitleCue = MutableLiveData<CueProvider?>(null)
    val bottomSubSubtitleCue: LiveData<CueProvider?> = mutableBottomSubSubtitleCue

    /**
     * New timelines clear what is shown; the next position fills the rows again.
     */
    fun setSubtitle(main: CueTimeline?, sub: CueTimeline?) {
        mainTimeline = main
        subTimeline = sub
        showMain(null)
        showSub(null)
    }

    fun makeSubtitlesOnCurrentPosition(position: Duration) {
        val positionUs = position.inWholeMicroseconds
        showMain(mainTimeline?.getCueInfo(positionUs))
        showSub(subTimeline?.getCueInfo(positionUs))
    }

    private fun showMain(cue: CueProvider?) {
        val onTop = cue != null && isTop(cue.cue)
        update(mutableTopMainSubtitleCue, if (onTop) cue else null)
        update(mutableBottomMainSubtitleCue, if (onTop) null else cue)
        update(mutableTopMainVisibility, onTop)
    }

    private fun showSub(cue: CueProvider?) {
        val onTop = cue != null && isTop(cue.cue)
        update(mutableTopSubSubtitleCue, if (onTop) cue else null)
        update(mutableBottomSubSubtitleCue, if (onTop || cue == null) null else cue)
        update(mutableTopSubVisibility, onTop)
        update(mutableBottomSubVisibility, cue != null && !onTop)
    }

    // The position ticks many times a second: only a changed value reaches the views.
    private fun <T> update(liveData: MutableLiveData<T>, value: T) {
        if (liveData.value != value) liveData.value = value
    }

    private fun isTop(cue: Cue?): Boolean {
        if (cue == null || cue.line == Cue.DIMEN_UNSET) return false
        return when (cue.lineType) {
            Cue.LINE_TYPE_FRACTION -> cue.line < 0.5f
            Cue.LINE_TYPE_NUMBER -> cue.line >= 0f
            else -> false
        }
    }
}
