/*
 * Parses a row type string. Only "footer" maps to FOOTER, and any other string, including other
 * casings, gives null.
 */
package app.cell.row2

enum class CellType4 : CellType2 {
    FOOTER;

    companion object {
        fun stringTo(s: String): CellType4? {
            return when (s) {
                "footer" -> FOOTER
                else -> null
            }
        }
    }
}
