package app.util

import com.lorsatra.wplay.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The "more ratings" texts of the rating screen: a count picks one of the app's 34 texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RatingTextFormatterTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun countsFallIntoTheirBucketsUpToTheLastText() {
        val webtoon = context.resources.getStringArray(R.array.more_webtoon_ratings_texts)
        val expected = mapOf(0 to 0, 1 to 0, 2 to 1, 35 to 10, 99 to 15, 100 to 16, 1999 to 32, 2000 to 33, Int.MAX_VALUE to 33, -5 to 33)
        for ((count, index) in expected) {
            assertEquals("count $count", webtoon[index], RatingTextFormatter.getRatingMoreWebtoonsString(context, count))
        }
        val video = context.resources.getStringArray(R.array.more_video_ratings_texts)
        assertEquals(video[10], RatingTextFormatter.getMoreRatingVideosString(context, 35))
        assertEquals(video[33], RatingTextFormatter.getMoreRatingVideosString(context, 5000))
    }
}
