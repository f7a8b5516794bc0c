package app.relation2

import com.lorsatra.domain.cell.entity.relation.ResponseRelationType

/**
 * Sealed so every relation payload is one of these subclasses; relationType is derived from type
 * on each access.
 */
sealed class RelationResponse {
    abstract val type: String

    // Maps the raw type string onto the domain relation type.
    val relationType: ResponseRelationType
        get() = ResponseRelationType.stringTo(type)
}
