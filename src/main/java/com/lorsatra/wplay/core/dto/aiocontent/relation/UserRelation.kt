/*
 * Response relation for a user, identified by its string id; name is not part of relationId.
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserRelation(
    override val type: String,
    val id: String,
    val name: String
) : ResponseRelation() {

    override val relationId: String get() {
        return id
    }
}
