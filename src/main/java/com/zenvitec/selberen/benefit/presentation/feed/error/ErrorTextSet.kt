/*
 * Holds the resource ids for one error message, with EMPTY marking a missing id. isEmptySet needs
 * all four ids to be EMPTY and ignores isLastMessage.
 */
package com.zenvitec.selberen.benefit.presentation.feed.error

data class ErrorTextSet(
    val titleTextRes: Int,
    val descriptionTextRes: Int,
    val buttonTextRes: Int,
    val imageRes: Int,
    val isLastMessage: Boolean
) {
    fun isEmptySet() = (titleTextRes == EMPTY &&
            descriptionTextRes == EMPTY &&
            buttonTextRes == EMPTY &&
            imageRes == EMPTY
            )

    companion object {
        const val EMPTY = -1
    }
}
