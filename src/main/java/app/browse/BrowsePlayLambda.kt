/*
 * Starts playback of a last-played item through the fragment, choosing webtoon or video playback
 * by the relation's content type.
 */
package app.browse

import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation
import com.lorsatra.wplay.ui.browse.BrowseFragment

class BrowsePlayLambda(
    private val fragment: BrowseFragment,
    private val relation: LastPlayRelation,
    private val rowInformation: RowInformation?,
) {
    suspend operator fun invoke() {
        if (relation.contentType.isWebtoon) {
            // Webtoons get only the remyId, which is null when rowInformation is null.
            fragment.playWebtoon(relation, rowInformation?.remyId)
        } else {
            fragment.playVideo(relation, rowInformation)
        }
    }
}
