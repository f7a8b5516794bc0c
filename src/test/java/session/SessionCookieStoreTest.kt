package session

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpCookie

/** Sign-in cookies as the session manager stores them between starts, through CookieModule's Gson. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionCookieStoreTest {
    private val gson = CookieModule.provideCookieGson()

    @Test
    fun aStoredCookieComesBackWithItsAttributes() {
        val cookie = HttpCookie("_session", "abc").apply {
            domain = ".example"; path = "/"; maxAge = 3600; isHttpOnly = true; secure = true; version = 0
        }
        val back = gson.fromJson(gson.toJson(cookie), HttpCookie::class.java)
        assertEquals(listOf("_session", "abc", ".example", "/"), listOf(back.name, back.value, back.domain, back.path))
        assertEquals(3600L, back.maxAge)
        assertEquals(0, back.version)
        assertTrue(back.isHttpOnly && back.secure)
        assertFalse(back.discard)

        val bare = gson.fromJson(gson.toJson(HttpCookie("k", "v")), HttpCookie::class.java)
        assertNull(bare.domain)
        assertEquals(-1L, bare.maxAge)
        assertFalse(bare.secure)
    }
}
