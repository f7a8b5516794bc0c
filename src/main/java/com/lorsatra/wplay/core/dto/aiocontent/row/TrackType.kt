/*
 * Maps only the string "footer" to FOOTER; stringTo throws for any other string, including case
 * variants.
 */
package com.lorsatra.wplay.core.dto.aiocontent.row

enum class TrackType : CellType {
    FOOTER;

    companion object {
        fun stringTo(s: String): TrackType {
            return when (s) {
                "footer" -> FOOTER
                else -> throw Exception("not found track type $s")
            }
        }
    }

}
