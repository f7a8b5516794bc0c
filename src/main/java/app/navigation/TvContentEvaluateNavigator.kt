/*
 * Opens the rating dialog for a title. The season list becomes numbered sibling seasons, which are
 * packed together with the content code, title, current rating and a has-seasons flag into a
 * TvContentEvaluate. The request key names the dialog's result and is also its fragment tag.
 */
package app.navigation

import androidx.fragment.app.FragmentManager
import app.tv.rating.TvContentEvaluateDialog
import app.ui.menu.SeasonSelectAction
import com.lorsatra.domain.content.entity.detail.ContentSeason
import com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluate
import com.lorsatra.wplay.core.dto.content.SiblingSeason

class TvContentEvaluateNavigator : SeasonSelectAction {
    override fun invoke(
        fragmentManager: FragmentManager,
        requestKey: String,
        contentCode: String,
        title: String,
        rating: Float,
        seasons: List<ContentSeason.Tv>,
    ) {
        // Numbers seasons from 1 in list order, so a list [A, B] becomes sibling seasons numbered
        // 1 and 2, each keeping its own id and title.
        val siblingSeasons = seasons.mapIndexed { index, season ->
            SiblingSeason(season.id, index + 1, season.titleAndSubtitle.title)
        }

        // An empty season list gives a has-seasons flag of false and an empty sibling list.
        TvContentEvaluateDialog
            .newInstance(
                requestKey,
                TvContentEvaluate(
                    contentCode,
                    title,
                    rating,
                    seasons.isNotEmpty(),
                    null,
                    siblingSeasons
                )
            )
            .show(fragmentManager, requestKey)
    }
}
