/*
 * Chip kinds for chip rows, parsed from server type strings.
 */
package com.lorsatra.wplay.core.dto.aiocontent.row

enum class ChipType : CellType {
    FILTER;

    companion object{
        @Throws(Exception::class)
        fun stringTo(type: String):ChipType{
            // Only the exact string "filter_chip" matches. Any other value throws a plain
            // Exception, so callers must catch it.
            when(type){
                "filter_chip"->return FILTER
                else -> throw Exception("not found chip type $type")
            }
        }
    }
}
