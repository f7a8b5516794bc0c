package player

import androidx.appcompat.widget.Toolbar
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.wplay.R
import player.action.PlayerControlStateSource

/**
 * Shows the playing content's title and subtitle in the player screen's toolbar.
 */
internal class ToolbarTitleUpdater(private val fragment: PlayerScreenFragment) : PlayerControlStateSource {
    override fun setTitleAndSubtitle(titleAndSubtitle: TitleAndSubtitle) {
        fragment.view?.findViewById<Toolbar>(R.id.toolbar)?.apply {
            title = titleAndSubtitle.title
            subtitle = titleAndSubtitle.subtitle
        }
    }
}
