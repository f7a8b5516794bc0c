/*
 * Declares the cell type and the optional title and media that each post cell exposes on top of
 * BaseCell.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import com.lorsatra.wplay.core.dto.aiocontent.BaseCell
import com.lorsatra.wplay.core.dto.aiocontent.Media

interface BasePostCell : BaseCell {
    val cellType: String
    val title: String?
    val media: Media?
}
