/*
 * Sealed chip-cell base whose subclasses must supply a title and a Relation.
 */
package com.lorsatra.wplay.core.dto.aiocontent

import com.lorsatra.wplay.core.dto.aiocontent.relation.Relation

sealed class BaseChipCell : BaseCell {
    abstract val title: String
    abstract val relation: Relation
}
