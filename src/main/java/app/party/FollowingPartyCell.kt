/*
 * Value type holding one followed party's display data: code, title, host, relations, followings
 * count, timing fields and optional fallback text.
 */
package app.party

import app.browse.cell.UserEntity
import com.lorsatra.domain.cell.entity.relation.Relation

data class FollowingPartyCell(
    val partyCode: String,
    val title: String,
    val relations: List<Relation>,
    val host: UserEntity,
    val followingsCount: Int,
    val startTimeMs: Long,
    val serverClientTimeDiff: Long,
    val duration: Int,
    val progress: Int,
    val fallbackText: String?,
    val isTheaterContent: Boolean,
)
