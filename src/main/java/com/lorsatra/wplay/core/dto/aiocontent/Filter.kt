/*
 * Chip cell whose relation is narrowed to the FilterRelation type.
 */
package com.lorsatra.wplay.core.dto.aiocontent

import com.lorsatra.wplay.core.dto.aiocontent.relation.FilterRelation

data class Filter(override val title: String, override val relation: FilterRelation) : BaseChipCell()
