/*
 * Relation for row paging, holding a paging type and the next page descriptor.
 */
package com.lorsatra.domain.cell.entity.relation

import com.lorsatra.wplay.core.dto.aiocontent.NextPage
import kotlinx.parcelize.Parcelize

@Parcelize
data class RowPageRelation(
    override val type: String,
    val pagingType: String,
    val next: NextPage,
) : Relation() {
    override val relationId: String
        get() = ""
}
