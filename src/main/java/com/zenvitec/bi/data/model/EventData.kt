/*
 * Holds one event record and a fluent builder that assembles it field by field. Calling id also
 * stamps createdAt with the current clock, so a createdAt call made before id is overwritten,
 * while one made after it sticks. The builder stores a zero unit id as null. The record can render
 * its creation time as a UTC ISO-8601 string.
 */
package com.zenvitec.bi.data.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class EventData(
        val id: Int,
        val unitId: Long?,
        val type: String?,
        val name: String?,
        val attributes: String?,
        val createdAt: Long
) {


    class Builder {

        private var id: Int = 0
        private var unitId: Long? = null
        private var type: String? = null
        private var name: String? = null
        private var attributes: String? = null

        private var createdAt: Long = 0


        fun id(id: Int): Builder {
            this.id = id
            this.createdAt = System.currentTimeMillis()
            return this
        }

        fun unitId(unitId: Long?): Builder {
            // Zero is treated like absence, so unitId(0L) and unitId(null) both store null.
            this.unitId = if (unitId == null || unitId == 0L) {
                null
            } else {
                unitId
            }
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

        fun build(): EventData {
            return EventData(
                    id = this.id,
                    unitId = this.unitId,
                    type = this.type,
                    name = this.name,
                    attributes = this.attributes,
                    createdAt = this.createdAt
            )
        }
    }

    fun getCreatedAtString(): String {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe; for
        // example, createdAt 0 renders as 1970-01-01T00:00:00Z.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(createdAt))
    }
}
