/*
 * Loads a video's storyboard images ("boards") and cuts single preview frames out of them.
 * initThumbnailCheckBoard builds one URL per 600 units of duration and then fetches each board in
 * turn into a slot array indexed like the URL list. parseThumbnail reads that array, so it only
 * works after initialization has run, because the lateinit array throws before then.
 * makeEmptyThumbnails builds placeholder entries every 10 seconds and never touches the boards.
 */
package app.player4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.playback2.PlayerItem
import coil.ImageLoader
import coil.request.ImageRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class ThumbnailParser @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * Board URLs in board order; the index of each entry matches its slot in
     * thumbnailDrawableList.
     */
    private val thumbnailUrls: MutableList<String> = ArrayList()
    /**
     * One slot per URL, filled by fetchThumbnailCheckBoard; a slot stays null when its load
     * returns no drawable.
     */
    private lateinit var thumbnailDrawableList: Array<Drawable?>

    /**
     * Requires that thumbnailUrls and thumbnailDrawableList were already set up by
     * initThumbnailCheckBoard; a new ImageLoader is built on every call.
     */
    private suspend fun fetchThumbnailCheckBoard(index: Int): Drawable? {
        val request = ImageRequest.Builder(context).data(thumbnailUrls[index]).build()
        val drawable = ImageLoader(context).execute(request).drawable
        if (drawable != null) {
            thumbnailDrawableList[index] = drawable
        }
        return drawable
    }

    suspend fun initThumbnailCheckBoard(video: PlayerItem): Int = withContext(Dispatchers.IO) {
        // For example, a duration of 1250 gives lastBoardIndex 2, so three boards are listed;
        // board 2 asks for frame number 1 + 2 * 60 = 121, formatted as snap_0121.jpg.
        val lastBoardIndex = video.duration / 600

        (0..lastBoardIndex).forEach { index ->
            val url = video.snapUrlPrefix + "snap_" + String.format("%04d", 1 + index * 60) + ".jpg"
            thumbnailUrls.add(url)
        }
        thumbnailDrawableList = arrayOfNulls(thumbnailUrls.size)
        // Boards load one after another; a failed load leaves its slot null, for which
        // parseThumbnail returns a blank bitmap.
        thumbnailUrls.indices.forEach { i -> fetchThumbnailCheckBoard(i) }
        return@withContext video.duration
    }

    fun makeEmptyThumbnails(duration: Duration): List<PlayerThumbnail> {
        // Rounds up to whole 10-second steps: 95 s gives 10 entries and 100 s also gives 10, with
        // timestamps 0, 10, ..., 90 s.
        val thumbnailCount = if (duration.inWholeSeconds % 10 == 0L) {
            duration.inWholeSeconds / 10
        } else {
            duration.inWholeSeconds / 10 + 1
        }
        return List(thumbnailCount.toInt()) { index ->
            PlayerThumbnail(
                null,
                timeStamp = (index * 10).seconds
            )
        }
    }

    fun parseThumbnail(timeStamp: Duration): Bitmap {
        // Each board covers 600 seconds as 6 rows of 10 frames, one frame per 10 seconds
        val seconds = timeStamp.inWholeSeconds
        // For example, 725 s selects board 1 with remainder 125, so row 1; column = 725 % 100 / 10
        // = 2. Because 600 is a multiple of 100, seconds % 100 equals remainder % 100.
        val boardIndex = seconds.div(600).toInt()
        val remainder = seconds.rem(600)
        val rowIndex = remainder.div(100).toInt()
        val columnIndex = seconds.rem(100).div(10).toInt()
        // A board that was never loaded, or that is not a BitmapDrawable, yields a 1x1 blank
        // bitmap instead of a crop.
        val board = thumbnailDrawableList[boardIndex] as? BitmapDrawable
            ?: return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val bitmap = board.bitmap

        // Calculate the width and height of each individual thumbnail
        val smallWidth: Int = bitmap.width / 10
        // Integer division, so any leftover pixels at the right or bottom edge of a board are
        // never part of a frame.
        val smallHeight: Int = bitmap.height / 6

        // Extract the small Bitmap at the calculated position
        return Bitmap.createBitmap(
            bitmap,
            columnIndex * smallWidth,
            rowIndex * smallHeight,
            smallWidth,
            smallHeight
        )
    }

    companion object {
        /**
         * Static entry point that forwards to the private fetch, so one board can be reloaded by
         * index from outside the instance.
         */
        @JvmStatic
        suspend fun `_access$fetchThumbnailCheckBoard`(parser: ThumbnailParser, index: Int) =
            parser.fetchThumbnailCheckBoard(index)
    }
}
