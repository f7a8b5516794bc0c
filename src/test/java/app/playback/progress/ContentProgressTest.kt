package app.playback.progress

import androidx.work.Data
import com.lorsatra.domain.content.entity.MappingSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Watch-next progress as the worker receives it: WorkManager input data and back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentProgressTest {
    private val source = MappingSource(MappingSource.DefaultMappingSource)

    @Test
    fun progressSurvivesTheWorkDataRoundTripAsItsOwnKind() {
        val episode = ContentProgress.Series("e2", source, 300_000, "Ep 2", 2_400_000, 2_300_000, 17, "s1", "s1-1", null, "e3")
        val movie = ContentProgress.Movie("m1", source, 60_000, "Film", 6_000_000, 5_800_000, 18)
        assertEquals(episode, ContentProgress.fromWorkData(episode.toWorkData()))
        assertEquals(movie, ContentProgress.fromWorkData(movie.toWorkData()))
        assertEquals("s1", episode.queryId)
        assertEquals("m1", movie.queryId)
        // Data with an empty series code is a movie; missing numbers and title default.
        val bare = ContentProgress.fromWorkData(
            Data.Builder().putString(ContentProgress.KEY_CONTENT_CODE, "c").putString(ContentProgress.KEY_SERIES_CODE, "").build()
        )
        assertTrue(bare is ContentProgress.Movie)
        assertEquals(0L, bare.durationMs)
        assertEquals("", bare.title)
    }

    @Test
    fun startedAndEndedRules() {
        // A movie counts as started at 3 % of its length even before two minutes; an episode does not.
        assertTrue(ContentProgress.Movie("m", source, 30_000, "", 1_000_000, 900_000, 0).isStarted())
        assertFalse(ContentProgress.Movie("m", source, 29_000, "", 1_000_000, 900_000, 0).isStarted())
        assertFalse(ContentProgress.Series("e", source, 119_999, "", 1_000_000, 900_000, 0, "s", "ss", null, null).isStarted())
        assertTrue(ContentProgress.Series("e", source, 120_000, "", 100_000_000, 900_000, 0, "s", "ss", null, null).isStarted())
        // Ended once the position reaches the ending time (credits), not the full length.
        assertTrue(ContentProgress.Movie("m", source, 900_000, "", 1_000_000, 900_000, 0).isEnded())
        assertFalse(ContentProgress.Movie("m", source, 899_999, "", 1_000_000, 900_000, 0).isEnded())
    }
}
