/*
 * Builds player arguments from a last-play relation and asks the fragment's player controller to
 * play them with the current activity.
 */
package app.theater

import com.lorsatra.domain.cell.entity.relation.LastPlayRelation
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.theater.TheaterFragment
import kotlin.time.Duration
import app.playback2.PlayerArguments

suspend fun TheaterFragment.playVideoCoroutine(relation: LastPlayRelation, playSource: String) {
    val controller = this.playerController
    val activity = this.requireActivity()
    // The season id wins, and the relation's own id is used only when seasonId is null.
    val code = relation.seasonId ?: relation.id
    val contentType = relation.contentType
    val mappingSource = relation.mappingSource
    // A missing position or duration is passed as Duration.ZERO, so a null position becomes a zero
    // offset.
    val position = relation.position ?: Duration.ZERO
    val duration = relation.duration ?: Duration.ZERO

    val arguments = PlayerArguments(
        code = code,
        type = contentType,
        mappingSource = mappingSource,
        positionAndDuration = PositionAndDuration(
            position = position,
            duration = duration,
        ),
        playSource = playSource,
        eventPath = this.viewModel.eventPath,
    )


    controller.play(
        activity = activity,
        arguments = arguments,
    )

}
