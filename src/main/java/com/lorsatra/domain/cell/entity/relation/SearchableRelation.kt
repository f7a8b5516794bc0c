/*
 * Marks relations that may carry an optional search id.
 */
package com.lorsatra.domain.cell.entity.relation

interface SearchableRelation {
    val searchId: String?
}
