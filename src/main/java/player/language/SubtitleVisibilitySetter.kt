/*
 * Shows or hides one of the fragment's subtitle views, or sets a view's cue source, depending on
 * type; the value comes in as the single argument.
 */
package player.language

import androidx.core.view.isVisible
import com.lorsatra.wplay.ui.player.subtitle.PlayerSubtitleFragment
import app.cue.CueProvider

class SubtitleVisibilitySetter(
    private val fragment: PlayerSubtitleFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        // Types 0 to 2 expect a Boolean and 3 to 5 a CueProvider; any other type sets the bottom
        // sub cue, and a mismatched or null argument throws.
        when (type) {
            0 -> fragment.binding!!.root.topMainSubtitle.isVisible = param as Boolean
            1 -> fragment.binding!!.root.topSubSubtitle.isVisible = param as Boolean
            2 -> fragment.binding!!.root.bottomSubSubtitle.isVisible = param as Boolean
            3 -> fragment.binding!!.root.topMainSubtitle.cueInfo = param as CueProvider
            4 -> fragment.binding!!.root.bottomMainSubtitle.cueInfo = param as CueProvider
            5 -> fragment.binding!!.root.topSubSubtitle.cueInfo = param as CueProvider
            else -> fragment.binding!!.root.bottomSubSubtitle.cueInfo = param as CueProvider
        }
    }
}
