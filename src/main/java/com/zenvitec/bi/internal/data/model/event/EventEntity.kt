/*
 * Room row for the events table, indexed on created_at, with attributes kept as a JSON string and
 * createdAt as epoch milliseconds. createdAtString renders that time for EventDtoMapper. Builder
 * leaves id at 0, which Room treats as unset and replaces with a generated key on insert.
 */
package com.zenvitec.bi.internal.data.model.event

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Entity(tableName = "events", indices = [Index(value = ["created_at"])])
data class EventEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "unit_id") val unitId: Long?,
    val type: String?,
    val name: String?,
    val attributes: String?,
    @ColumnInfo(name = "created_at") val createdAt: Long
) {
    /**
     * Formats in UTC on each read, so 0 gives 1970-01-01T00:00:00Z. A new SimpleDateFormat is made
     * per call, so no formatter is shared between threads.
     */
    val createdAtString: String
        get() {
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date(createdAt))
        }

    class Builder {
        private var id = 0
        private var unitId: Long? = null
        private var type: String? = null
        private var name: String? = null
        private var attributes: String? = null
        private var createdAt: Long = 0L

        fun unitId(unitId: Long?): Builder {
            // A unit id of 0 is stored as no unit
            if (unitId == 0L) {
                this.unitId = null
            } else {
                this.unitId = unitId
            }
            return this
        }

        /**
         * Setting id also resets createdAt to the current time, so call createdAt after id to keep
         * a given time.
         */
        fun id(id: Int): Builder {
            this.id = id
            this.createdAt = System.currentTimeMillis()
            return this
        }

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun attributes(attributes: String?): Builder {
            this.attributes = attributes
            return this
        }

        fun createdAt(createdAt: Long): Builder {
            this.createdAt = createdAt
            return this
        }

        fun build(): EventEntity {
            return EventEntity(id, unitId, type, name, attributes, createdAt)
        }
    }
}
