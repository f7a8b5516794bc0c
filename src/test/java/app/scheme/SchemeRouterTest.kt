package app.scheme

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Scheme routing as the application sets it up at start: the ":action" segment only takes wish, watch and share. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SchemeRouterTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun configure() {
            SchemeRouter.addSchemeConfig(NavigationRequest.TypeFilter(":action", arrayOf("wish", "watch", "share")))
        }
    }

    private fun find(path: String) = SchemeRouter.getInstance().findScheme(Uri.parse("${SchemeRouter.SCHEME}://$path"))

    @Test
    fun anAllowedActionRoutesToTheContentAction() {
        assertEquals(SchemeType.CONTENT_ACTION, find("contents/c1/wish"))
    }

    @Test
    fun aSegmentTheActionFilterRejectsFallsThroughToTheNextPattern() {
        assertEquals(SchemeType.CONTENT_SHARE, find("contents/share/c1"))
        assertEquals(SchemeType.CONTENT, find("contents/c1"))
        assertEquals(SchemeType.WATCH_LATEST, find("watch/latest"))
        assertNull(find("nowhere/at/all/here"))
    }

    @Test
    fun placeholdersBecomeParameters() {
        val params = SchemeRouter.getInstance().getParams(
            Uri.parse("${SchemeRouter.SCHEME}://contents/:code/:action"),
            Uri.parse("${SchemeRouter.SCHEME}://contents/c1/watch"),
        )
        assertEquals(mapOf("code" to "c1", "action" to "watch"), params)
    }
}
