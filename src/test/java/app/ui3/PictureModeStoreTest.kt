package app.ui3

import android.util.Rational
import com.lorsatra.wplay.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Picture-in-picture: the window offers exactly one button, play while paused and pause while playing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PictureModeStoreTest {
    @Test
    fun theWindowHasOneActionForTheStateAndA16by9Frame() {
        val context = RuntimeEnvironment.getApplication()
        val play = PictureModeStore.getPipParamsBuilder(context, true).build()
        val pause = PictureModeStore.getPipParamsBuilder(context, false).build()
        assertEquals(listOf(context.getString(R.string.pip_button_play)), play.actions.map { it.title.toString() })
        assertEquals(listOf(context.getString(R.string.pip_button_pause)), pause.actions.map { it.title.toString() })
        assertEquals(Rational(16, 9), play.aspectRatio)
    }
}
