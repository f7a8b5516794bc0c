package com.zenvitec

/**
 * Where a [HoverView] docks its icon first: side 0 is the left edge and 1 the right edge, and
 * verticalPercentage is the icon's height on screen from 0 (top) to 1 (bottom).
 */
class HoverParams private constructor(val side: Int, val verticalPercentage: Float) {

    val isRightSide: Boolean
        get() = side == SIDE_RIGHT

    class Builder(private var side: Int, private var verticalPercentage: Float) {
        fun side(side: Int): Builder = apply { this.side = side }

        fun verticalPercentage(verticalPercentage: Float): Builder =
            apply { this.verticalPercentage = verticalPercentage }

        fun build(): HoverParams = HoverParams(side, verticalPercentage.coerceIn(0f, 1f))
    }

    companion object {
        const val SIDE_LEFT = 0
        const val SIDE_RIGHT = 1
    }
}
