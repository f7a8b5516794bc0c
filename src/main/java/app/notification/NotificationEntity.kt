/*
 * Defines the Room table "notification", one row per notification keyed by id. The DAO stores
 * media, gridMedias and relations as JSON text, and status is set to 'read' once the notification
 * is marked.
 */
package app.notification

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.browse.cell.MediaEntity
import app.browse.cell.MediaWithTypeEntity
import com.lorsatra.domain.cell.entity.relation.Relation

@Entity(tableName = "notification")
public data class NotificationEntity(
  @PrimaryKey
  public val id: String,
  public val cellType: String,
  public val title: String,
  public val subtitle: String?,
  public val altText: String,
  public val category: String,
  public val humanizedReceivedAt: String,
  public val media: MediaEntity?,
  public val gridMedias: List<MediaWithTypeEntity>?,
  public val relations: List<Relation>,
  public val status: String)
