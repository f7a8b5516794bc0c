/*
 * Models the image content a cell can show: a circular or portrait image from one URI, or a square
 * list that must hold exactly four images.
 */
package com.lorsatra.malt_android.component.cell

sealed interface CellImage {

    @JvmInline
    value class Circle(override val imageUri: String) : ImageSource

    @JvmInline
    value class Portrait(override val imageUri: String) : ImageSource

    data class SquareList(val images: List<MaltSquareListCell.Image>) : CellImage {
        init {
            require(images.size == 4) { "SquareList must have 4 items" }
        }
    }

    sealed interface ImageSource : CellImage {
        val imageUri: String
    }
}
