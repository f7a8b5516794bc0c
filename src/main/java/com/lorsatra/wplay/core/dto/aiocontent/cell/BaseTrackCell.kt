/*
 * Sealed track-cell base; each subclass, like FooterCell, supplies title, cellType and relation.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell

import com.lorsatra.wplay.core.dto.aiocontent.BaseCell
import com.lorsatra.wplay.core.dto.aiocontent.relation.Relation

sealed class BaseTrackCell : BaseCell {
    abstract val title: String
    abstract val cellType: String
    abstract val relation: Relation
}
