package app.notification

import app.browse.cell.MediaEntity
import app.browse.cell.MediaWithTypeEntity
import com.lorsatra.domain.cell.entity.relation.Relation

/**
 * media and gridMedias are nullable, while relations is always a list that may be empty.
 */
data class NotificationEntity(
    val id: String,
    val cellType: String,
    val title: String,
    val subtitle: String?,
    val altText: String,
    val category: String,
    val humanizedReceivedAt: String,
    val media: MediaEntity?,
    val gridMedias: List<MediaWithTypeEntity>?,
    val relations: List<Relation>,
    val status: String,
)
