/*
 * Builds a BaseSquareGridCell for one Media item whenever it is called with a Context, because the
 * class is itself a (Context) -> BaseSquareGridCell function. Each call creates a new cell,
 * renders the item's images into it and then sets its size.
 */
package app.resources9

import android.content.Context
import androidx.compose.ui.unit.Dp
import com.lorsatra.malt_android.component.cell.BaseSquareGridCell
import com.lorsatra.malt_android.component.cell.MaltSquareListCell
import com.lorsatra.wplay.core.dto.aiocontent.Media
import app.ui.common.DimensionUtils

class SquareGridCellFactory(
    private val media: Media,
    val gridWidth: Dp,
    val gridHeight: Dp,
) : (Context) -> BaseSquareGridCell {

    override fun invoke(launchContext: Context): BaseSquareGridCell =
        BaseSquareGridCell(launchContext)
            .also {
                // An image is flagged true only when its type is SQUARE, and a null image becomes
                // an empty string.
                val images = media.getSquareListGridMedia().map { media ->
                    MaltSquareListCell.Image.of(media.type == Media.Type.SQUARE, media.image.orEmpty())
                }

                it.render(images, true)
                // Each Dp value goes through DimensionUtils.toPx_0680j_4, and toInt() then drops
                // any fraction.
                it.syncGridSize(DimensionUtils.toPx_0680j_4(gridWidth.value).toInt(), DimensionUtils.toPx_0680j_4(gridHeight.value).toInt())
            }
}
