/*
 * Immutable snapshot of one party's details: its identity, host, privacy, follow state, passcode
 * flag and timing values, with the content it plays nested as PartyDetailContent.
 */
package app.party3

import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.TagRelation
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.User

data class PartyDetailData(
    val type: String,
    val id: PartyId,
    val code: PartyCode,
    val title: String,
    val participantCount: Int,
    val host: User,
    val content: PartyDetailContent,
    val privacy: String,
    val followingsCount: Int,
    val following: Boolean,
    val startTimeMs: Long,
    val serverClientTimestampDifference: Long,
    val compositeBadges: List<CellBadge>,
    val isNeedPasscode: Boolean
) {

    /**
     * Nested content description; episodeTitle and thumbnail are the only nullable fields.
     */
    data class PartyDetailContent(
        val contentCode: String,
        val seriesId: String,
        val seasonId: String,
        val contentType: String,
        val contentTitle: String,
        val episodeTitle: String?,
        val tags: List<TagRelation>,
        val thumbnail: Media?,
        val duration: Int,
        val progress: Int
    ) { companion object { val empty = PartyDetailContent("", "", "", "", "", null, emptyList(), null, 0, 0) } }
}
