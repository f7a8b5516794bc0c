package app.util

import com.lorsatra.wplay.WPlayApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The application's base class as the running app has it; SharedPrefHelper reaches the context through it. */
class PrefTestApp : WPlayApplication()

/** Preference files of older versions moved to their current names at start and at sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PrefTestApp::class)
class SharedPrefMigrationTest {
    private val session = "PrefUtil\$Session"

    @Test
    fun oldFilesMoveOnceIntoTheirTargetKeepingNewerValues() {
        SharedPrefHelper.setString("old_cookies", "Cookie0", "c")
        SharedPrefHelper.setInt("old_cookies", "visits", 1)
        SharedPrefHelper.setInt(session, "visits", 5)
        SharedPrefHelper.setBoolean("unrelated", "flag", true)

        SharedPrefHelper.migrateAllPreferences()
        assertEquals("c", SharedPrefHelper.getString(session, "Cookie0"))
        assertEquals(5, SharedPrefHelper.getInt(session, "visits"))
        assertTrue(SharedPrefHelper.getAll("old_cookies").isEmpty())
        assertEquals(mapOf("flag" to true), SharedPrefHelper.getAll("unrelated"))

        // The migration runs only once.
        SharedPrefHelper.setString("later", "first_splash", "x")
        SharedPrefHelper.migrateAllPreferences()
        assertEquals("x", SharedPrefHelper.getString("later", "first_splash"))
        assertEquals(null, SharedPrefHelper.getString("PrefUtil\$AppInfo", "first_splash"))
    }

    @Test
    fun switchingUsersCarriesTheDownloadSettingsOver() {
        SharedPrefHelper.migrateAfterGettingUser(null, "u1")
        SharedPrefHelper.setBoolean("PrefUtil\$Downloadu1", "device_enabled", true)
        SharedPrefHelper.migrateAfterGettingUser("u1", "u2")
        assertTrue(SharedPrefHelper.getBoolean("PrefUtil\$Downloadu2", "device_enabled"))
        assertTrue(SharedPrefHelper.getAll("PrefUtil\$Downloadu1").isEmpty())
    }
}
