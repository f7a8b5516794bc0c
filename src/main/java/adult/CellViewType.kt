/*
 * Lists row view types and turns ordinals back into entries, with UNKNOWN for out-of-range ints.
 */
package adult

enum class CellViewType {
    UNKNOWN,
    POST_ROW,
    BANNER,
    ROW_HEADER;
    companion object {
        fun toViewType(int: Int): CellViewType {
            return values().getOrNull(int) ?: UNKNOWN
        }
    }
}
