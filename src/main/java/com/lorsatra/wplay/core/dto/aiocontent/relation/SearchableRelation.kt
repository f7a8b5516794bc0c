/*
 * Marks relations that may carry a nullable search id from responses.
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

sealed interface SearchableRelation {
    val searchId: String?
}
