package util

import app.ui.common.DimensionUtils

val Number.dp: Float
    get() = DimensionUtils.getDp(toFloat())
