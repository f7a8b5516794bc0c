/*
 * Track cell with no fields beyond the three BaseTrackCell requires.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell

import com.lorsatra.wplay.core.dto.aiocontent.relation.Relation

data class FooterCell(
    override val title: String,
    override val cellType: String,
    override val relation: Relation
) : BaseTrackCell()
