/*
 * Maps three exact cell-type strings to enum values; parse returns null for any other string.
 */
package app.notice

enum class CellType2 {
    GRID, CIRCLE, PORTRAIT;

    companion object {
        fun parse(cellType: String) = when (cellType) {
            "list_item_grid" -> GRID
            "list_item_circle" -> CIRCLE
            "list_item_portrait" -> PORTRAIT
            else -> null
        }
    }
}
