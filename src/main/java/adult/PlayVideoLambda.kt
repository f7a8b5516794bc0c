/*
 * Implements a suspend function type, so an instance can be passed directly to a coroutine
 * builder. When invoked, it maps a LastPlayRelation into PlayerArguments and hands them to the
 * fragment's playerController along with the fragment's activity.
 */
package adult

import app.playback2.PlayerArguments
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation
import com.lorsatra.domain.share.entity.PositionAndDuration
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration

// Coroutine body that starts playback of the last played content.
internal class PlayVideoLambda(
    private val fragment: AdultPlusFragment,
    private val relation: LastPlayRelation,
    private val source: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the coroutine runs.
        fragment.playerController.play(
            fragment.requireActivity(),
            PlayerArguments(
                contentCode = relation.id,
                contentType = relation.contentType,
                mappingSource = relation.mappingSource?.value,
                positionAndDuration = PositionAndDuration(
                    position = relation.position ?: Duration.ZERO,
                    duration = relation.duration ?: Duration.ZERO
                ),
                remyId = source,
            )
        )
    }
}
