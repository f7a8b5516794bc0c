/*
 * Marker type that lets BaseRow.cellType hold either ChipType or PostType.
 */
package com.lorsatra.wplay.core.dto.aiocontent.row

interface CellType
