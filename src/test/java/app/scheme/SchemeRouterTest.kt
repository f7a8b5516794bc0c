package app.scheme

import android.net.Uri
import app.config.AppConfig
import app.network3.Logger2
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

    @Test
    fun aWebViewPathKeepsItsQueryValuesIntact() {
        // getParams logs the ":path" value; the plain application here does not set up the logger.
        Logger2.appConfigProvider = object : AppConfig {
            override fun getWebDomain() = ""
            override fun getApiDomain() = ""
            override fun getApiReleaseDomain() = ""
            override fun getApplicationId() = ""
            override fun getProfileable() = false
        }
        val params = SchemeRouter.getInstance().getParams(
            Uri.parse("${SchemeRouter.SCHEME}://webview/:service/:path"),
            Uri.parse("${SchemeRouter.SCHEME}://webview/site/event/notice?title=Terms%20%26%20Conditions&tag=a&tag=b"),
        )
        val page = Uri.parse("https://host/${params["path"]}")
        assertEquals(listOf("event", "notice"), page.pathSegments)
        assertEquals("Terms & Conditions", page.getQueryParameter("title"))
        assertEquals(listOf("a", "b"), page.getQueryParameters("tag"))
    }
}
