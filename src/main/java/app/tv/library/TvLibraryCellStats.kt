/*
 * Analytics context for one library cell, which getParams flattens into string parameters for
 * tracking events.
 */
package app.tv.library

data class TvLibraryCellStats(
    val row: String,
    val rowIndex: Int,
    val cellIndex: Int,
    val relationType: String,
    val relationId: String,
    val remyId: String = ""
) {
    /**
     * Both indexes become decimal strings, and remyId is always sent, even when left at its
     * default.
     */
    fun getParams(): Map<String, String> {
        return mapOf(
            "w_row" to row,
            "w_row_index" to rowIndex.toString(),
            "w_cell_index" to cellIndex.toString(),
            "w_cell_relation_type" to relationType,
            "w_cell_relation_id" to relationId,
            "w_root_remy_res_id" to remyId
        )
    }
}
