package com.lorsatra.wplay.account

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import app.login.LoginOptionsBottomSheet
import app.login.LoginOptionsDialog
import app.user.conversion.AuthEntryType
import auth3.SocialLoginProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorsatra.malt_android.component.cell.MaltPortraitCell
import com.lorsatra.wplay.BuildConfig
import com.lorsatra.wplay.MainNavActivity
import host.Host
import localserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.time.Year

/**
 * The theater's adult tab of an adult viewer (the account's age verified): its consent page, and
 * stopping viewing adult video there, which the server keeps for the profile; the tab is gone; entering it, which
 * shows its rows' posters. Of a
 * viewer not verified: its certification, which leads to the age verification, after which the tab
 * shows its consent page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [host.ColorSpaceBitmapShadow::class])
class AdultPlusTest {
    private lateinit var server: ApiServer

    @Before fun start() { server = Host.startServer() }

    @After fun stop() {
        Host.stopServer()
        System.clearProperty("wplay.signin.account")
    }

    /** The viewer signs in with Kakao, as its profile; the home. */
    private fun signIn(): Activity {
        System.setProperty("wplay.signin.account", "viewer@localhost")
        val main = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        LoginOptionsBottomSheet.newInstance(listOf(SocialLoginProvider.Kakao), 1, AuthEntryType.Login, "login", null)
            .show(main.supportFragmentManager, LoginOptionsDialog.TAG)
        Host.idle(main)
        assertTrue(Host.click(main, "Bottom continue with Kakao"))
        val members = Host.start(requireNotNull(Host.waitForStarted(main, 30))).also { Host.idle(it, 20) }
        assertTrue(Host.click(members, "Viewer"))
        return Host.start(requireNotNull(Host.waitForStarted(members, 30))).also { Host.idle(it, 20) }
    }

    /** The viewer's account holds an adult's age verification. */
    private fun verifyAdult() {
        val cert = JsonObject().apply { addProperty("code", "cert-u7001"); addProperty("year", Year.now().value - 30); addProperty("gender", "female") }
        server.data.find("accounts", "code", "u7001").add("cert", cert)
    }

    @Test
    fun anAdultViewerStopsViewingAdultVideoFromTheTheatersAdultTab() {
        verifyAdult()
        val home = signIn()

        assertTrue(Host.click(home, "Theater tab"))
        Host.idle(home, 20)
        assertTrue(Host.click(home, "19+"))
        Host.idle(home, 20)
        assertTrue(Host.texts(home).contains("Adult plus consent title"))
        assertTrue(Host.click(home, "Adult plus consent deny"))
        assertTrue(Host.click(home, "Confirm"))
        Host.idle(home, 20)
        val shown = Host.texts(home)
        println("after stopping adult video the theater shows $shown")
        assertTrue(shown.containsAll(listOf("All", "Movies", "Now in theaters")))
        assertFalse("19+" in shown)
        // The server keeps it for the viewer's profile (the request runs on the network's threads).
        val profile = server.data.find("accounts", "code", "u7001").getAsJsonArray("profiles")[0].asJsonObject
        repeat(100) { if (!profile.has("adult_video_stopped")) Host.frame(home) }
        assertTrue(profile["adult_video_stopped"].asBoolean)
    }

    @Test
    fun anAdultViewerEntersTheAdultTabWhoseRowShowsPostersThatOpenTheirContents() {
        verifyAdult()
        // Rows of one's own under the theater's adult tab: a square row, which the tab has no view for, and a portrait row.
        val rows = server.data.`object`("browse").getAsJsonObject("tvod").getAsJsonArray("rows")
        rows.add(JsonParser.parseString("""{"title":"Square corner","cell_type":"square","filter":["adult_video"],"contents":["m5002"]}"""))
        rows.add(JsonParser.parseString(
            """{"title":"Late night picks","cell_type":"portrait","filter":["adult_video"],"contents":["m5003","m5002"]}"""))
        val home = signIn()
        assertTrue(Host.click(home, "Theater tab"))
        Host.idle(home, 20)
        assertTrue(Host.click(home, "19+"))
        Host.idle(home, 20)
        assertTrue(Host.click(home, "Adult plus consent enter"))
        Host.idle(home, 20)
        assertTrue(Host.texts(home).toString(), "Late night picks" in Host.texts(home))
        val posters = Host.windows(home).flatMap(Host::views).filterIsInstance<MaltPortraitCell>()
        // Each at the portrait poster's size, side by side on the screen.
        val size = listOf(com.lorsatra.wplay.R.dimen.portrait_cell_poster_width, com.lorsatra.wplay.R.dimen.portrait_cell_poster_height).map(Host.app.resources::getDimensionPixelSize)
        assertEquals(2, posters.size)
        posters.forEach { assertTrue(it.isShown && listOf(it.binding.ivThumbnail.width, it.binding.ivThumbnail.height) == size) }
        assertTrue(posters[1].left >= posters[0].right && posters[1].right <= home.window.decorView.width)
        // The row's title and first poster whole on the screen; the page between the top notice banner and the bottom bar.
        val title = Host.windows(home).flatMap(Host::views).filterIsInstance<android.widget.TextView>().single { it.text.toString() == "Late night picks" }
        assertTrue(Host.bounds(title).left >= 0 && Host.bounds(posters[0]).left >= 0)
        val main = home as MainNavActivity
        val page = Host.bounds(main.requireViewById(com.lorsatra.wplay.R.id.nav_host_fragment))
        assertTrue("Sunday upkeep" in Host.texts(home) && page.top >= Host.bounds(main.binding.composeView).bottom && page.bottom <= Host.bounds(main.binding.bottomNav).top)
        posters.first().performClick()
        Host.idle(home, 20)
        assertTrue(Host.texts(home).toString(), Host.texts(home).containsAll(listOf("Sealed Archive", "Buy")))
    }

    @Test
    fun theAdultTabsCertificationLeadsToTheVerificationAndTheTabFollowsIt() {
        val home = signIn()
        assertTrue(Host.click(home, "Theater tab"))
        Host.idle(home, 20)
        assertTrue(Host.click(home, "19+"))
        Host.idle(home, 20)
        assertTrue(Host.click(home, "Need adult check certification"))
        val request = requireNotNull(Host.waitForStarted(home, 20))
        val verification = Host.start(request).also { Host.idle(it, 10) }
        val web = Host.windows(verification).flatMap(Host::views).filterIsInstance<WebView>().single()
        assertEquals(BuildConfig.WEB_DOMAIN + "/certification", shadowOf(web).lastLoadedUrl)
        // The page's form, as the browser sends it with the session's cookie, and the address it then shows.
        val form = URL(BuildConfig.WEB_DOMAIN + "/certification/success").openConnection() as HttpURLConnection
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.use { it.write("year=1990&gender=female".toByteArray()) }
        assertEquals(200, form.responseCode)
        shadowOf(web).webViewClient.onPageFinished(web, BuildConfig.WEB_DOMAIN + "/certification/success")
        // The page reads the user again (on the network's threads) and finishes; the tab gets its result.
        repeat(50) { if (!verification.isFinishing) Host.frame(verification) }
        shadowOf(home).receiveResult(request, shadowOf(verification).resultCode, shadowOf(verification).resultIntent)
        Host.idle(home, 20)
        assertTrue(Host.texts(home).contains("Adult plus consent title"))
    }
}
