package app.tv.ui

import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * TvAlertButton rendered in an activity: with requestFocus it takes focus when it enters composition,
 * so the remote's centre key reaches onClickEvent; without it nothing holds focus and the key clicks nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TvAlertButtonTest {

    private fun show(requestFocus: Boolean, onClick: () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            TvAlertButton(text = "OK", onClickEvent = onClick, requestFocus = requestFocus)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun press(activity: ComponentActivity, keyCode: Int) {
        val root = activity.window.decorView
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        shadowOf(Looper.getMainLooper()).idle()
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun requestFocusMakesDpadCenterReachOnClickEvent() {
        var clicks = 0
        val activity = show(requestFocus = true) { clicks++ }

        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(1, clicks)
    }

    @Test
    fun withoutRequestFocusTheKeysClickNothing() {
        var clicks = 0
        val activity = show(requestFocus = false) { clicks++ }

        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(0, clicks)
    }
}
