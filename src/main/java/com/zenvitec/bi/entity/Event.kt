/*
 * Immutable event record that can be created only through its nested Builder, whose setters return
 * the builder for chaining; every field except createdAt may be null.
 */
package com.zenvitec.bi.entity

class Event private constructor(
    val unitId: Long?,
    val type: String?,
    val name: String?,
    val attributes: Map<String, Any?>?,
    val createdAt: Long,
) {
    internal class Builder {
        private var unitId: Long? = null
        private var type: String? = null
        private var name: String? = null
        private var attributes: Map<String, Any?>? = null
        /**
         * Stamped when the Builder is constructed, not when build runs, so unless createdAt is
         * called the event carries the builder's creation time.
         */
        private var createdAt: Long = System.currentTimeMillis()

        fun unitId(unitId: Long?) = apply {
            this.unitId = unitId
        }

        fun type(type: String) = apply {
            this.type = type
        }

        fun name(name: String) = apply {
            this.name = name
        }

        fun attributes(attributes: Map<String, Any?>?) = apply {
            this.attributes = attributes
        }

        fun createdAt(createdAt: Long) = apply {
            this.createdAt = createdAt
        }

        fun build() = Event(
            unitId = unitId,
            type = type,
            name = name,
            attributes = attributes,
            createdAt = createdAt,
        )
    }
}
