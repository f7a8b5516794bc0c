package transformation

import android.graphics.Bitmap
import app.resources12.ThumbnailIndexer
import coil.size.Size
import coil.transform.Transformation

/**
 * Cuts one preview frame out of a thumbnail sprite sheet: the sheet holds
 * ThumbnailIndexer.COLUMN_COUNT x ThumbnailIndexer.ROW_COUNT equal cells, and the cell at
 * [column], [row] (both from 0) is returned.
 */
internal class ThumbnailCropTransformation(
    private val column: Int,
    private val row: Int,
) : Transformation {

    override val cacheKey: String = "ThumbnailCropTransformation(column=$column, row=$row)"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val cellWidth = input.width / ThumbnailIndexer.COLUMN_COUNT
        val cellHeight = input.height / ThumbnailIndexer.ROW_COUNT
        return Bitmap.createBitmap(input, column * cellWidth, row * cellHeight, cellWidth, cellHeight)
    }
}
