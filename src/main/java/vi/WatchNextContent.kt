package vi

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One watched episode or movie kept for the TV home screen's "watch next" row, with the id of the
 * program published for it ([programId], 0 until one was added). The worker input carries it as
 * JSON; [siblingSeasonCodes] come with that JSON only and are not stored.
 */
@Entity(tableName = "watch_next_content")
data class WatchNextContent(
    val title: String,
    @PrimaryKey
    val contentCode: String,
    val contentTypeResponse: String?,
    val currentPositionSec: Long,
    val durationSec: Long,
    val stillCut: String,
    val seasonCode: String,
    val seasonTitle: String,
    val numericalSeasonNumber: Int,
    val seasonDisplayNumber: String,
    val episodeTitle: String,
    val numericalEpisodeNumber: Int,
    val episodeDisplayNumber: String,
    val lastEngagementTimeMillis: Long,
    var programId: Long = 0L,
) {
    @Ignore
    var siblingSeasonCodes: List<String> = emptyList()
}
