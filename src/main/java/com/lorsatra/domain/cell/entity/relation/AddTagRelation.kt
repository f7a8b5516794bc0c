package com.lorsatra.domain.cell.entity.relation

import kotlinx.parcelize.Parcelize

/**
 * Relation of the "add tag" action; it carries only its type, so every such relation has the same id.
 */
@Parcelize
data class AddTagRelation(
    override val type: String,
) : Relation() {
    override val relationId: String
        get() = "add_tag"
}
