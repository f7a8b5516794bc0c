/*
 * Maps playback positions to cells in thumbnail sprite pages and builds the sprite image URLs.
 * Each cell covers 10 s, and one page holds 10 × 6 = 60 cells.
 */
package app.resources12

import app.playback2.PlayerItem
import kotlin.time.Duration

internal object ThumbnailIndexer {
    const val COLUMN_COUNT = 10
    const val ROW_COUNT = 6
    /**
     * For example, 725 s gives cell 72, which is page 1, row 12 / 10 = 1 and column 2.
     */
    fun getThumbnailIndex(position: Duration) = (position.inWholeSeconds / 10).toInt().run {
        val page = this / (COLUMN_COUNT * ROW_COUNT)
        val row = this % (COLUMN_COUNT * ROW_COUNT) / COLUMN_COUNT
        val column = this % COLUMN_COUNT
        ThumbnailIndex(page, row, column)
    }

    data class ThumbnailIndex internal constructor(
        val page: Int,
        val row: Int,
        val column: Int
    )

    /**
     * With a null prefix the result is empty, and a slash is added only when one is missing. A
     * duration of 1250 gives 1250 / 600 + 1 = 3 URLs: snap_0001, snap_0061 and snap_0121.
     */
    fun getThumbnailUris(video: PlayerItem): List<String> = video.snapUrlPrefix?.let {
        if (it.endsWith("/")) it else "$it/"
    }?.let { prefix ->
        val snapCount = video.duration / 600 + 1
        List(snapCount) { "${prefix}snap_${"%04d".format(it * 60 + 1)}.jpg" }
    } ?: emptyList()
}
