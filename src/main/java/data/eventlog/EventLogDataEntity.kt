package data.eventlog

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table for logged analytics events; id is assigned on insert, and parameters may be null
 * when an event has none.
 */
@Entity(tableName = EventLogDataEntity.TableName)
data class EventLogDataEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = "event_id") val eventId: Int,
    @ColumnInfo(name = "event_name") val eventName: String,
    @ColumnInfo(name = "parameters") val parameters: String?
){
    companion object {
        const val TableName = "event_log_data"
    }
}
