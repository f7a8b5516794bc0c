/*
 * Starts playback of one list item through the fragment's player controller, tagging the request
 * with the list-detail referrer.
 */
package app.list.detail

import app.playback2.PlayerArguments
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.wplay.ui.list.ListDetailFragment
import com.lorsatra.wplay.ui.list.data.ListContentModel

internal class ListDetailPlayCoroutine(
    private val model: ListContentModel,
    private val fragment: ListDetailFragment,
) {
    internal suspend fun run() {
        val titleAndSubtitle = model.titleAndSubtitle
        // Only portrait items carry a resume point, and only when the cell has a duration; missing
        // progress counts as 0, so a cell with duration 3600 and no progress yields
        // PositionAndDuration(0, 3600), while landscape items pass null.
        val positionAndDuration = (model as? ListContentModel.Portrait)?.let { content ->
            content.cell.duration?.let { duration ->
                PositionAndDuration(content.cell.progress?.toInt() ?: 0, duration.toInt())
            }
        }

        fragment.playerController.play(
            context = fragment.requireContext(),
            arguments = PlayerArguments(
                contentCode = model.playId,
                contentType = model.contentType,
                mappingSource = null,
                title = titleAndSubtitle,
                positionAndDuration = positionAndDuration,
                referrer = "/list_detail",
            ),
        )
    }
}
