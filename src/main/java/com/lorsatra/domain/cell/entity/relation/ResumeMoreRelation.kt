/*
 * Relation for the resume-more entry, with a fixed relation id and an optional domain.
 */
package com.lorsatra.domain.cell.entity.relation

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResumeMoreRelation(
    override val type: String,
    val domain: String?,
) : Relation() {
    override val relationId: String
        get() = "resume_more"
}
