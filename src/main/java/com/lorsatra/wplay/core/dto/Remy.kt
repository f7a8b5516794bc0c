/*
 * Groups a nullable id, row index and context string, with no parcelling.
 */
package com.lorsatra.wplay.core.dto

data class Remy(
    val remyId: String?,
    val rowIndex: Int?,
    val context: String?,
)
