/*
 * Defines one Room table row for a party cell, keyed by its code, holding title, host, timing,
 * progress, counts and flags. Media and host fields are stored as columns inline instead of in
 * separate tables.
 */
package app.party

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.browse.cell.BadgeEntity
import app.browse.cell.MediaEntity
import app.browse.cell.UserEntity
import com.lorsatra.domain.cell.entity.relation.Relation

/**
 * The media columns get the profileImage prefix, but the host columns keep their own names, so
 * they must not clash with this class's column names.
 */
@Entity(tableName = PartyCellEntity.TableName)
data class PartyCellEntity(
    @PrimaryKey
    val code: String,
    val title: String,
    val cellType: String,
    @Embedded(prefix = "profileImage")
    val media: MediaEntity?,
    val subtitle: String,
    val badges: List<BadgeEntity>,
    val participantCount: Int,
    @Embedded
    val host: UserEntity,
    val privacy: String,
    val duration: Int,
    val progress: Int,
    val relations: List<Relation>,
    val startTimeMs: Long,
    val serverClientTimestampDifference: Long,
    val following: Boolean,
    val followingsCount: Int,
    val contentTitle: String,
    val episodeTitle: String?,
    val tags: List<Relation>?,
    val isCanceled: Boolean,
    val isCroppable: Boolean,
    val fallbackText: String?,
    val isTheaterContent: Boolean,
    val passcoded: Boolean
) {
    companion object {
        /**
         * Used as the table name in the Entity annotation above.
         */
        const val TableName = "partyCell"
    }
}
