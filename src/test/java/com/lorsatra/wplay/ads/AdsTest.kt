package com.lorsatra.wplay.ads

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.DialogFragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.resources5.UserCertDialogFragment
import app.network3.ErrorReporter
import app.network3.Logger2
import com.google.gson.JsonParser
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.BuildConfig
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheet
import com.zenvitec.booster.R as BoosterR
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import com.lorsatra.wplay.helpers.UserSession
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
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.nio.file.Paths

/**
 * The app's own ads as the data file holds them: the splash's ad, the home's event banner and the
 * welcome display ad a signed-in viewer meets, whose "disable for a while" is kept; and the event
 * banner's link to the rewards page (after the age certification it asks an uncertified viewer for), whose feed, once its privacy policy is agreed to, shows under its bar its empty state and retry (and the gifticon list its retry message), else its privacy policy error; and the top banner the server picks, which stays away once skipped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [host.ColorSpaceBitmapShadow::class])
class AdsTest {
    private lateinit var server: ApiServer
    private val ads = JsonParser.parseString(String(Files.readAllBytes(Paths.get("stubs/localserver/data.json")))).asJsonObject["ads"].asJsonObject
    private fun title(kind: String) = ads[kind].asJsonArray[0].asJsonObject["title"].asString

    @Before
    fun start() {
        server = Host.startServer()
        // Crash reports go to Crashlytics, a service that is not rebuilt here.
        Logger2.exceptionLogger = object : ErrorReporter {
            override fun logException(t: Throwable) = Unit
            override fun setCustomKey(key: String, value: String) = Unit
        }
    }

    @After
    fun stop() = Host.stopServer()

    /** The screen that [home] starts next (the rewards' consent sheet), once its request has been answered. */
    private fun nextScreen(home: Activity) =
        (0 until 200).firstNotNullOfOrNull { Thread.sleep(50); Host.frame(home); shadowOf(home).nextStartedActivity?.takeIf { it.component != null } }

    /** The launcher's splash, frame by frame until it starts the next screen; returns what the splash showed and that screen. */
    private fun launch(): Pair<Set<String>, Activity> {
        Host.startProcess()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(Host.app.packageName)
        launch.setClassName(Host.app, Host.app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name)
        val splash = Host.start(launch)
        val shown = mutableSetOf<String>()
        repeat(60) {
            shown += Host.descriptions(splash)
            // The system's permission dialog that the last run's home asked for is no screen of the app.
            Host.waitForStarted(splash, 1)?.takeIf { it.component != null }?.let { return shown to Host.start(it) }
        }
        throw AssertionError("the splash opened no screen")
    }

    /** The viewer signs in, as the Kakao login does, and the main screen starts again for the account. */
    private fun signIn(): MainNavActivity {
        Host.signIn("viewer@localhost")
        val user = com.google.gson.Gson().fromJson("""{"code": "u7001", "name": "Viewer"}""", UserResponse::class.java)
        UserSession.setUser(app.mapper2.UserMapper.toDto(user))
        return home()
    }

    /** The app starts again, in a new process, from the launcher, and the viewer signs in again. */
    private fun restart(): MainNavActivity {
        launch()
        return signIn()
    }

    private fun home() = (Host.start(Intent(Host.app, MainNavActivity::class.java)) as MainNavActivity).also { Host.idle(it, 10) }

    @Test
    fun theSplashShowsItsAdAndTheHomeItsEventBanner() {
        val (splash, home) = launch()
        assertTrue("the splash showed $splash", title("splash") in splash)
        assertTrue(home is MainNavActivity)
        Host.idle(home, 5)
        assertTrue(Host.descriptions(home).toString(), title("event_banner") in Host.descriptions(home))
    }

    @Test
    fun theWelcomeAdShowsOnEachStartUntilDisabledForAWhile() {
        launch()
        var home = signIn()
        assertTrue(Host.descriptions(home).toString(), "Welcome DA Image" in Host.descriptions(home))
        // Closing it only closes it: the next start of the app shows it again.
        assertTrue(Host.click(home, "Close"))
        assertFalse("Welcome DA Image" in Host.descriptions(home))
        home = restart()
        assertTrue(Host.descriptions(home).toString(), "Welcome DA Image" in Host.descriptions(home))
        // Disabled, it stays away on the next starts, of the screen and of the app.
        assertTrue(Host.click(home, "Disable ad for period"))
        home = home()
        assertFalse(Host.descriptions(home).toString(), "Welcome DA Image" in Host.descriptions(home))
        home = restart()
        assertFalse(Host.descriptions(home).toString(), "Welcome DA Image" in Host.descriptions(home))
    }

    /**
     * The event banner links to the rewards page (the offerwall), which an age-verified viewer reaches: it asks first
     * for the consent to its privacy policy. Returns the home and the consent sheet.
     */
    private fun rewardsConsent(): Pair<MainNavActivity, Activity> {
        synchronized(server.data) {
            val cert = JsonParser.parseString("""{"code": "cert-u7001", "year": 1990, "gender": "female"}""")
            server.data.find("accounts", "email", "viewer@localhost").add("cert", cert)
        }
        launch()
        val home = signIn()
        assertTrue(Host.click(home, "Close"))
        assertTrue(Host.clickImage(home, title("event_banner")))
        val consent = nextScreen(home)
        assertEquals(ZenvitecBottomSheet::class.java.name, consent?.component?.className)
        assertTrue(home.supportFragmentManager.findFragmentByTag("RewardDialogFragment") != null)
        val sheet = Host.start(consent!!)
        Host.idle(sheet, 5)
        assertTrue(Host.texts(sheet).toString(), Host.app.getString(R.string.privacy_policy) in Host.texts(sheet))
        return home to sheet
    }

    /**
     * A viewer without an age certification: the event banner asks for it, and the prompt opens the web's
     * certification form; a birth year given there is kept, and the banner then asks for the rewards' consent.
     */
    @Test
    fun theEventBannersCertificationPromptOpensTheFormAndTheBannerThenTheConsent() {
        launch()
        val home = signIn()
        assertTrue(Host.click(home, "Close"))
        assertTrue(Host.clickImage(home, title("event_banner")))
        assertTrue(Host.texts(home).toString(), Host.click(home, Host.app.getString(R.string.need_cert_primary)))
        val web = Host.windows(home).flatMap(Host::views).filterIsInstance<WebView>().single()
        assertEquals(BuildConfig.WEB_DOMAIN + "/certification", shadowOf(web).lastLoadedUrl)
        // The page's form, as the browser sends it with the session's cookie, and the address it then shows.
        val form = URL(BuildConfig.WEB_DOMAIN + "/certification/success").openConnection() as HttpURLConnection
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.use { it.write("year=1990&gender=female".toByteArray()) }
        assertEquals(200, form.responseCode)
        shadowOf(web).webViewClient.onPageFinished(web, BuildConfig.WEB_DOMAIN + "/certification/success")
        assertTrue((0 until 40).any { Host.frame(home); home.supportFragmentManager.findFragmentByTag(UserCertDialogFragment.REQ_KEY) == null })
        assertTrue(Host.clickImage(home, title("event_banner")))
        assertEquals(ZenvitecBottomSheet::class.java.name, nextScreen(home)?.component?.className)
    }

    @Test
    fun theEventBannerOpensTheRewardsPage() {
        val (home, sheet) = rewardsConsent()
        // Agreed, the feed loads: the rewards services' stand-ins answer no ad, so it shows its no-fill state.
        assertTrue(Host.click(sheet, "(Required) I agree to the collection of my information"))
        assertTrue(Host.click(sheet, "Agree"))
        Host.resume(home)
        val empty = Host.app.getString(R.string.zenvitec_feed_benefit_hub_no_fill_error_title)
        assertTrue(Host.texts(home).toString(), (0 until 40).any { Host.frame(home); empty in Host.texts(home) })
        // The rewards page lies under its top bar, as wide as the bar.
        val page = (home.supportFragmentManager.findFragmentByTag("RewardDialogFragment") as DialogFragment).requireView()
        val bar = page.findViewById<View>(R.id.topNavigationView)!!
        val body = page.findViewById<View>(R.id.rewardFragment)!!
        assertEquals(bar.bottom, body.top)
        assertEquals(bar.width, body.width)
        // It fills the screen, its empty state shown in it.
        assertEquals(home.window.decorView.height, page.rootView.height)
        assertTrue(Host.views(page).single { it is TextView && it.text == empty }.height > 0)
        // The chosen filter's text reads on the chosen filter's ground.
        val chosen = Host.views(page).filterIsInstance<TextView>().single { it.isSelected && it.text == "전체" }
        val ground = ContextCompat.getColor(Host.app, R.color.zenvitec_benefit_hub_text_default)
        assertTrue(ColorUtils.calculateContrast(chosen.currentTextColor, ground) >= 4.5)
        // Its retry asks again: still no rewards, so the next message.
        assertTrue(Host.click(home, Host.app.getString(R.string.zenvitec_feed_benefit_hub_no_fill_error_button_1)))
        val again = Host.app.getString(R.string.zenvitec_feed_benefit_hub_no_fill_error_description_2nd)
        assertTrue(Host.texts(home).toString(), (0 until 40).any { Host.frame(home); again in Host.texts(home) })
        // The booster banner above it, which failed with no rewards server, is hidden.
        assertFalse(Host.app.getString(BoosterR.string.bst_fail_to_load_banners) in Host.texts(home))
        // The connected viewer's gifticon list opens, and with no rewards server suggests trying again. No screen of
        // the app leads to it: the SDK's home lists it only as the rewards server's config allows, and nothing opens
        // that home (README).
        GifticonListActivity.startActivity(home)
        val gifticons = Host.start(requireNotNull(Host.waitForStarted(home, 5)))
        assertTrue(Host.texts(gifticons).toString(), Host.app.getString(BoosterR.string.bst_gifticon_title) in Host.texts(gifticons))
        assertTrue((0 until 40).any { Host.frame(gifticons); ShadowToast.getTextOfLatestToast() == Host.app.getString(BoosterR.string.bst_retry_suggestion_message) })
    }

    /** Closed without consent, the consent sheet leaves the rewards page showing why it has no feed. */
    @Test
    fun theRewardsPageWithoutConsentShowsItsPrivacyPolicyError() {
        val (home, sheet) = rewardsConsent()
        assertTrue(Host.clickImage(sheet, Host.app.getString(R.string.close)))
        Host.resume(home)
        val error = Host.app.getString(R.string.zenvitec_feed_benefit_hub_privacy_policy_error_title)
        assertTrue(Host.texts(home).toString(), (0 until 40).any { Host.frame(home); error in Host.texts(home) })
        // Over the page's skeleton, on the page's ground.
        val view = (home.supportFragmentManager.findFragmentByTag("RewardDialogFragment") as DialogFragment).requireView()
        assertEquals(255, Color.alpha((view.requireViewById<View>(R.id.fullscreenErrorView).background as? ColorDrawable)?.color ?: 0))
    }

    /** The clickable Compose nodes described as [description] on the screen's windows. */
    private fun clickable(home: Activity, description: String): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach(::walk) }
        Host.windows(home).flatMap { roots(it) }.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out.filter { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && SemanticsActions.OnClick in it.config }
    }

    @Test
    fun theTopBannerShowsUntilSkipped() {
        val banner = JsonParser.parseString(String(Files.readAllBytes(Paths.get("stubs/localserver/data.json")))).asJsonObject["banners"].asJsonArray[0].asJsonObject
        launch()
        var home = signIn()
        assertTrue(Host.click(home, "Close"))
        assertTrue(Host.texts(home).toString(), banner["title"].asString in Host.texts(home))
        assertTrue(banner["buttons"].asJsonArray[0].asJsonObject["text"].asString in Host.texts(home))
        // Its close button skips it on the server: it goes, and the next start shows it no more.
        clickable(home, "icon").single().config[SemanticsActions.OnClick].action!!.invoke()
        Host.idle(home, 10)
        assertFalse(banner["title"].asString in Host.texts(home))
        home = home()
        assertFalse(Host.texts(home).toString(), banner["title"].asString in Host.texts(home))
    }
}
