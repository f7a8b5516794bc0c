/*
 * Holds an event as the caller built it, with attributes still as a map. The private constructor
 * means instances come only from Builder, whose createdAt defaults to the current time unless
 * createdAt is called.
 */
package com.zenvitec.bi.internal.data.model.event

class Event private constructor(
    val unitId: Long?,
    val type: String?,
    val name: String?,
    val attributes: Map<String, Any>?,
    val createdAt: Long
) {

    class Builder {
        private var unitId: Long? = null
        private var type: String? = null
        private var name: String? = null
        private var attributes: Map<String, Any>? = null
        /**
         * Taken when the Builder is created, not when build() runs.
         */
        private var createdAt: Long = System.currentTimeMillis()

        fun unitId(unitId: Long?): Builder {
            this.unitId = unitId
            return this
        }

        fun type(type: String): Builder {
            this.type = type
            return this
        }

        fun name(name: String): Builder {
            this.name = name
            return this
        }

        fun attributes(attributes: Map<String, Any>?): Builder {
            this.attributes = attributes
            return this
        }

        fun createdAt(createdAt: Long): Builder {
            this.createdAt = createdAt
            return this
        }

        fun build() = Event(unitId, type, name, attributes, createdAt)
    }
}
