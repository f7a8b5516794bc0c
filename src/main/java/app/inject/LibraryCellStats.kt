/*
 * Holds one library cell's position and relation data and turns it into the tracking parameters
 * that are merged into cell-click events.
 */
package app.inject

data class LibraryCellStats(
    val cellIndex: Int,
    val cellType: String,
    val relationType: String,
    val relationId: String,
    val remyId: String = "",
) {
    /**
     * Recomputed on each read; remyId defaults to empty.
     */
    val params: Map<String, String>
        get() = mapOf(
            "w_cell_index" to cellIndex.toString(),
            "w_cell_type" to cellType,
            "w_cell_relation_type" to relationType,
            "w_cell_relation_id" to relationId,
            "w_root_remy_res_id" to remyId
        )
}
