/*
 * Sets fixed alignment offsets: item offset 0, window offset getDp(50), with both percentages -1,
 * which disables them.
 */
package app.time

import androidx.leanback.widget.VerticalGridView
import app.ui.common.DimensionUtils.getDp

fun VerticalGridView.setCellAlignment() {
    itemAlignmentOffset = 0
    itemAlignmentOffsetPercent = -1.0f
    windowAlignmentOffset = getDp(50).toInt()
    windowAlignmentOffsetPercent = -1.0f
}
