/*
 * Abstract base that every content row extends, giving the shared id, type, cellType, cells and
 * optional remy fields, with custom equality based on row identity and cell count.
 */
package com.lorsatra.wplay.core.dto.aiocontent.row

import com.lorsatra.wplay.core.dto.aiocontent.BaseCell

abstract class BaseRow {
    abstract val id: Int
    abstract val type: String
    abstract val cellType: CellType
    abstract val cells: List<BaseCell>
    abstract val remyId: String?
    abstract val remyNarration: String?
    abstract val remyRowIndex: Int?

    override fun equals(other: Any?): Boolean {
        // For example, two rows with the same id, type and cellType and three cells each are equal
        // even if the cells differ. These overrides are not final, so a data-class subclass
        // generates its own equals and hashCode over its constructor properties.
        return if (other is BaseRow) {
            // 로우의 id, type, cellType, cells 의 합으로 동일 한 row 판단
            id == other.id && type == other.type && cellType == other.cellType && cells.size == other.cells.size
        } else {
            false
        }
    }

    /**
     * Each field is folded in with the multiplier 31, and a null remy field adds 0. The cells list
     * hashes element by element, and the remy fields count here even though equals ignores them.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        result = 31 * result + cellType.hashCode()
        result = 31 * result + cells.hashCode()
        result = 31 * result + (remyId?.hashCode() ?: 0)
        result = 31 * result + (remyNarration?.hashCode() ?: 0)
        result = 31 * result + (remyRowIndex?.hashCode() ?: 0)
        return result
    }
}
