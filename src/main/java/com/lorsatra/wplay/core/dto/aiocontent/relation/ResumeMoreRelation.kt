/*
 * Response relation carrying only its type, with the fixed relationId "resume_more".
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResumeMoreRelation(
    override val type: String
) : ResponseRelation() {
    override val relationId: String get() = "resume_more"
}
