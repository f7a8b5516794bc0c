/*
 * Locally built relation pairing two tag ids; relationId joins them with a comma, so 3 and 7 give
 * "3,7".
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

import kotlinx.parcelize.Parcelize

@Parcelize
data class TagGroupRelation(
    override val type: String,
    val tagId1: Int,
    val tagId2: Int,
    val domain: String?
) : LocalRelation() {
    override val relationId: String get() {
        return "$tagId1,$tagId2"
    }
}
