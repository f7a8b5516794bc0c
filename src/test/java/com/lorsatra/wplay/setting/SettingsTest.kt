package com.lorsatra.wplay.setting

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.activity.ComponentActivity
import app.login.LoginOptionsBottomSheet
import app.login.LoginOptionsDialog
import app.navigation3.NavigationRequest
import app.scheme.SchemeArguments
import app.setting.sns.SettingSnsUseCases
import app.user.conversion.AuthEntryType
import auth3.SocialLoginProvider
import com.google.gson.JsonParser
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView
import com.lorsatra.wplay.BuildConfig
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.activity.InitActivity
import com.lorsatra.wplay.feature.login.LoginFailException
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.model.SnsProfile
import com.lorsatra.wplay.ui.setting.SettingActivity
import host.Host
import io.reactivex.Observable
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import login.broker.LineBroker
import localserver.ApiServer
import localserver.Reply
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.HttpURLConnection
import java.net.URL

/**
 * The settings of a signed-in user (SettingActivity, as the settings scheme and the main screen open it):
 * its items, the player, streaming and download values kept and shown again when their screens reopen,
 * the age certification that the account settings' age rating asks for and its page, the open source licences,
 * the membership row (with the ticket's schedule) and the account settings' cancel of a pended ticket, which act on the account's order,
 * the web pages of the Terms documents and of the account settings (payments, ticket pause, privacy), the help page, the cash page of an account with the
 * offerwall, and signing out (on a small screen, from below a swipe). The developer settings are in AdminSettingsTest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    companion object {
        private lateinit var server: ApiServer

        @JvmStatic @BeforeClass fun startServer() { server = Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    @Before fun freshInstall() {
        UserSession.clearUser()
        (CookieHandler.getDefault() as? CookieManager)?.cookieStore?.removeAll()
    }

    @After fun forgetAccount() {
        System.clearProperty("wplay.signin.account")
        synchronized(server.data) { server.data.find("accounts", "code", "u7001").run { remove("ticket"); remove("order"); remove("orders"); getAsJsonObject("features").remove("offerwall") } }
    }

    /** Gives the viewer's account a ticket and the subscription [order] (the app's Order, with its settings' button). */
    private fun order(order: String) = synchronized(server.data) {
        server.data.find("accounts", "code", "u7001").run { addProperty("ticket", "premium"); add("order", JsonParser.parseString(order)) }
    }

    /** Signs [email] in with Kakao from the main screen, chooses [profile] when asked; opens the settings. */
    private fun settings(email: String, profile: String? = null): Activity {
        System.setProperty("wplay.signin.account", email)
        val main = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        LoginOptionsBottomSheet.newInstance(listOf(SocialLoginProvider.Kakao), 1, AuthEntryType.Login, "login", null)
            .show(main.supportFragmentManager, LoginOptionsDialog.TAG)
        Host.idle(main)
        assertTrue(Host.click(main, "Bottom continue with Kakao"))
        var screen = Host.start(requireNotNull(Host.waitForStarted(main, 30))).also { Host.idle(it, 20) }
        if (profile != null) {
            assertTrue(Host.click(screen, profile))
            screen = Host.start(requireNotNull(Host.waitForStarted(screen, 30))).also { Host.idle(it, 20) }
        }
        return Host.start(Intent(screen, SettingActivity::class.java)).also { Host.idle(it, 20) }
    }

    private fun back(activity: Activity) {
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        Host.idle(activity, 20)
    }

    /** Draws frames until [activity] shows [text] (the server's answer may take a while); whether it does. */
    private fun shows(activity: Activity, text: String): Boolean {
        repeat(10) {
            if (Host.texts(activity).contains(text)) return true
            Thread.sleep(100)
            Host.idle(activity, 10)
        }
        return Host.texts(activity).contains(text)
    }

    private fun open(activity: Activity, item: String) {
        assertTrue(Host.texts(activity).toString(), shows(activity, item) && Host.click(activity, item))
        Host.idle(activity, 20)
    }

    @Test
    fun aSignedInViewerSeesTheirProfilesAndTheSettingItems() {
        val setting = settings("viewer@localhost", "Viewer")
        val texts = Host.texts(setting)
        println("settings show $texts")
        assertTrue(texts.containsAll(listOf("Viewer", "Little One", "Setting player", "Download quality setting", "Setting account", "Sign out")))
        // The version row and its version.
        assertTrue(texts.containsAll(listOf("Setting version info", "1.16.17")))
        // The developer row is for staff accounts only.
        assertFalse(texts.contains("Setting developer"))
    }

    @Test
    fun autoPlayNextEpisodeIsKeptWhenThePlayerSettingsReopen() {
        val setting = settings("viewer@localhost", "Viewer")
        open(setting, "Setting player")
        assertEquals(true, Host.isOn(setting, "Auto play next episode"))
        assertTrue(Host.toggle(setting, "Auto play next episode"))
        back(setting)
        open(setting, "Setting player")
        assertEquals(false, Host.isOn(setting, "Auto play next episode"))
    }

    @Test
    fun theStreamingAndDownloadQualitiesAreKeptWhenTheirScreensReopen() {
        val setting = settings("viewer@localhost", "Viewer")
        open(setting, "Setting player")
        open(setting, "Setting video streaming quality")
        assertEquals(true, Host.isOn(setting, "Setting video quality high"))
        open(setting, "Setting video quality normal")
        back(setting)
        open(setting, "Setting video streaming quality")
        assertEquals(true, Host.isOn(setting, "Setting video quality normal"))
        assertEquals(false, Host.isOn(setting, "Setting video quality high"))
        back(setting)
        back(setting)

        open(setting, "Download quality setting")
        assertEquals(true, Host.isOn(setting, "Download quality best"))
        open(setting, "Download quality normal")
        back(setting)
        open(setting, "Download quality setting")
        assertEquals(true, Host.isOn(setting, "Download quality normal"))

        // Opened with a pending watch, the screen is started for its result, which back sets to the watch.
        while (shadowOf(setting).nextStartedActivityForResult != null) Unit
        com.lorsatra.wplay.ui.setting.player.video_quality.VideoQualitySettingFragment.startWithPendingAction(setting, com.lorsatra.domain.action.PendingAction.Watch("s1001"))
        val asked = shadowOf(setting).nextStartedActivityForResult
        assertTrue(asked.requestCode >= 0 && (asked.intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK) == 0)
        val quality = Host.start(asked.intent).also { back(it) }
        assertEquals(Activity.RESULT_OK, shadowOf(quality).resultCode)
    }

    @Test
    fun theSubtitleSizeIsKeptWhenItsScreenReopensAndSizesThePlayersSubtitles() {
        val setting = settings("viewer@localhost", "Viewer")
        open(setting, "Setting player")
        open(setting, "Setting subtitle size")
        assertEquals(true, Host.isOn(setting, "Setting subtitle size medium"))
        // The preview sizes its subtitle as the player's subtitle view does (SubtitleSizeCalculator).
        fun previewSize() = setting.requireViewById<TextView>(R.id.main_subtitle).textSize
        val medium = previewSize()
        open(setting, "Setting subtitle size large")
        back(setting)
        open(setting, "Setting subtitle size")
        assertEquals(true, Host.isOn(setting, "Setting subtitle size large"))
        assertEquals(false, Host.isOn(setting, "Setting subtitle size medium"))
        assertEquals(medium * 1.2f, previewSize(), 1f)
    }

    /** The web page that [item] of the settings opens: the address its page loads. */
    private fun webPage(setting: Activity, item: String): String? {
        open(setting, item)
        val page = Host.start(requireNotNull(Host.waitForStarted(setting, 30))).also { Host.idle(it, 20) }
        val web = Host.windows(page).flatMap(Host::views).filterIsInstance<WebView>().first()
        return shadowOf(web).lastLoadedUrl.also { page.finish() }
    }

    @Test
    fun theNotificationSettingsKeepTheirChoiceAndTheNoticesOpenTheirPage() {
        val setting = settings("viewer@localhost", "Viewer")
        assertEquals(BuildConfig.WEB_DOMAIN + "/settings/notifications", webPage(setting, "Setting notification"))
        // The page's form, as the browser sends it with the session's cookie; the reopened page shows the choice.
        fun notifications(form: String?): String {
            val page = URL(BuildConfig.WEB_DOMAIN + "/settings/notifications").openConnection() as HttpURLConnection
            if (form != null) {
                page.requestMethod = "POST"
                page.doOutput = true
                page.outputStream.use { it.write(form.toByteArray()) }
            }
            return page.inputStream.bufferedReader().readText()
        }
        assertFalse(notifications(null).contains("checked"))
        notifications("marketing=on")
        assertEquals(BuildConfig.WEB_DOMAIN + "/settings/notifications", webPage(setting, "Setting notification"))
        assertTrue(notifications(null).contains("checked"))

        assertEquals(BuildConfig.WEB_DOMAIN + "/notices", webPage(setting, "Notice"))
    }

    @Test
    fun theAgeRatingOpensOnceTheAccountHasVerifiedItsAgeOnTheCertificationPage() {
        val setting = settings("viewer@localhost", "Viewer")
        open(setting, "Setting account")
        // Not certified: the verification row has no answer of the server to show, but its need-check mark.
        assertTrue(shows(setting, "User verification") && needsCheck(setting, "User verification"))
        assertFalse(Host.texts(setting).contains("Adult unverified setting"))
        // Not certified (recent_cert is an empty record): the age rating asks for the certification first.
        open(setting, "Setting age rating")
        assertTrue(Host.texts(setting).contains("Feature changer needcertification title"))
        assertEquals(BuildConfig.WEB_DOMAIN + "/certification", webPage(setting, "Action start certification"))
        // The page's form, as the browser sends it with the session's cookie.
        val form = URL(BuildConfig.WEB_DOMAIN + "/certification/success").openConnection() as HttpURLConnection
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.use { it.write("year=1990&gender=female".toByteArray()) }
        assertEquals(200, form.responseCode)

        back(setting)
        open(setting, "Setting account")
        assertTrue(shows(setting, "Verified account setting"))
        assertFalse(Host.texts(setting).contains("Adult unverified setting") || needsCheck(setting, "User verification"))
        open(setting, "Setting age rating")
        assertTrue(shows(setting, "Setting age rating title"))
        // Its page: the session profile's rating, now an adult's.
        val web = Host.windows(setting).flatMap(Host::views).filterIsInstance<WebView>().single()
        assertEquals(BuildConfig.WEB_DOMAIN + "/settings/age_rating", shadowOf(web).lastLoadedUrl)
        val page = URL(shadowOf(web).lastLoadedUrl).openConnection().getInputStream().bufferedReader().readText()
        assertTrue(page, page.contains("Viewer: Adult"))
    }

    /** Whether the row that shows [label] has its need-check mark: the icon beside the label, a clickable node without text. */
    private fun needsCheck(activity: Activity, label: String): Boolean {
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
        val all = Host.windows(activity).flatMap(Host::views).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        val text = all.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }.boundsInWindow
        return all.any {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null &&
                it.boundsInWindow.left >= text.right && it.boundsInWindow.center.y in text.top..text.bottom
        }
    }

    /**
     * An account with the offerwall: the cash page fills the screen, and its bar's history asks for the age certification,
     * whose page the server refuses (a birth year that is none): the failure is toasted.
     */
    @Test
    fun theCashPageOfAnOfferwallAccountFillsTheScreenAndItsHistoryAsksForTheCertification() {
        synchronized(server.data) {
            server.data.find("accounts", "code", "u7001").run { getAsJsonObject("features").addProperty("offerwall", true); add("cert", null) }
        }
        val setting = settings("viewer@localhost", "Viewer")
        open(setting, "Cash")
        val page = Host.start(requireNotNull(Host.waitForStarted(setting, 30))).also { Host.idle(it, 20) }
        assertEquals(page.window.decorView.height, page.requireViewById<View>(R.id.nav_host_container).height)
        assertTrue(Host.click(page, "Billing menu history"))
        assertTrue(Host.texts(page).toString(), shows(page, "Need cert title"))
        assertTrue(Host.click(page, "Need cert primary"))
        Host.idle(page, 20)
        val web = Host.windows(page).flatMap(Host::views).filterIsInstance<WebView>().single { shadowOf(it).lastLoadedUrl == BuildConfig.WEB_DOMAIN + "/certification" }
        // The page's form, as the browser sends it with the session's cookie, and the address it then shows.
        val form = URL(BuildConfig.WEB_DOMAIN + "/certification/success").openConnection() as HttpURLConnection
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.use { it.write("year=19x0&gender=female".toByteArray()) }
        assertEquals(200, form.responseCode)
        shadowOf(web).webViewClient.onPageFinished(web, BuildConfig.WEB_DOMAIN + "/certification/success")
        repeat(20) { if (ShadowToast.getLatestToast() == null) Host.frame(page) }
        assertEquals("Cert fail", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Types [texts] into the text fields of [activity]'s Compose screen, in order, as a user does: each field
     * shows below the top bar, a finger's tap on it focuses it, then the keyboard types.
     */
    private fun typeInto(activity: Activity, vararg texts: String) {
        fun roots(v: View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
        fun fields() = roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val bar = Host.views(activity.window.decorView).filterIsInstance<MaltTopNavigationView>().single { it.isShown }
        assertFalse("the top bar shows its search strip", bar.extendedLayout.isShown)
        val barBottom = IntArray(2).also { bar.getLocationInWindow(it) }[1] + bar.height
        texts.forEachIndexed { i, text ->
            val bounds = fields()[i].boundsInWindow
            assertTrue("field $i at ${bounds.top}, the bar ends at $barBottom", bounds.top >= barBottom)
            val time = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, bounds.center.x, bounds.center.y, 0))
            }
            Host.idle(activity, 3)
            val field = fields()[i]
            assertEquals(true, field.config.getOrNull(SemanticsProperties.Focused))
            field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            Host.idle(activity, 3)
        }
    }

    @Test
    fun thePasswordIsChangedFromTheAccountSettingsAndTheConnectedAccountsAreListed() {
        val setting = settings("viewer@localhost", "Viewer")
        open(setting, "Setting account")
        open(setting, "Change password")
        assertTrue(shows(setting, "Settings change password hint"))
        // The current password, the new one and its confirmation; then the top bar's done.
        typeInto(setting, "harbor-lights", "quiet-harbor-7", "quiet-harbor-7")
        assertTrue(Host.click(setting, "Action finish"))
        assertTrue(shows(setting, "Setting connect account"))
        val stored = JsonParser.parseString(File(System.getProperty("wplay.api.data")).readText()).asJsonObject
        assertEquals("quiet-harbor-7", stored["accounts"].asJsonArray[0].asJsonObject["password"].asString)

        // The region's sign-in services, each with whether the account is connected to it.
        open(setting, "Setting connect account")
        assertTrue(shows(setting, "Connect Kakao"))
        assertEquals(true, Host.isOn(setting, "Connect Kakao"))
    }

    /** Connecting an account whose sign-in the user cancels ends, as the connected accounts' toggle takes it, with the account not connected and no error. */
    @Test
    fun aConnectionWhoseSignInTheUserCancelsEndsNotConnected() {
        // What the provider's sign-in gives when its dialog is cancelled.
        val cancelled = Observable.error<SnsProfile>(LoginFailException(LoginFailException.FailCause.UserCancelled, null, null))
        val results = runBlocking {
            withTimeoutOrNull(10_000) {
                SettingSnsUseCases(Host.app).toggleConnectSnsUseCase("line", LineBroker, false, cancelled).toList()
            }
        }
        assertEquals(listOf(Result.success(false)), results)
    }

    @Test
    fun theEmailIsChangedFromTheAccountSettingsOnceThePasswordMatches() {
        synchronized(server.data) {
            server.data.list("accounts").add(JsonParser.parseString("""{"code": "u7301", "email": "crew@home.localhost", "name": "Crew", "profiles": []}"""))
        }
        // The staff account: the viewer's address names the account that the other tests sign in.
        val setting = settings("staff@localhost")
        open(setting, "Setting account")
        open(setting, "Setting account change email")
        // The address field is labelled as the address, the field below it as the current password.
        assertTrue(shows(setting, "Email"))
        assertFalse(Host.texts(setting).toString(), "Dialog current password" in Host.texts(setting))
        // The new address and the account's password; then the top bar's done. An address that another account holds is refused.
        typeInto(setting, "crew@home.localhost", "backstage-pass")
        assertTrue(Host.click(setting, "Action finish"))
        assertTrue(shows(setting, "crew@home.localhost is already in use."))
        // A free one is kept: the account page shows it again.
        typeInto(setting, "stage@home.localhost", "backstage-pass")
        assertTrue(Host.click(setting, "Action finish"))
        assertTrue(shows(setting, "stage@home.localhost"))
    }

    /** The path on the web domain of the page that [item] opens (the request its tap starts), and the server's answer to it with the session's cookie. */
    private fun pageOf(activity: Activity, item: String): Pair<String, String> {
        assertTrue(Host.click(activity, item))
        val url = requireNotNull(Host.waitForStarted(activity, 30)?.getBundleExtra(NavigationRequest.BUNDLE)?.getString(SchemeArguments.WEB_URL))
        return url.removePrefix(BuildConfig.WEB_DOMAIN) to URL(url).readText()
    }

    @Test
    fun theHelpRowOpensTheHelpPageOfTheSignedInAccount() {
        val setting = settings("viewer@localhost", "Viewer")
        assertTrue(shows(setting, "Cs center") && Host.click(setting, "Cs center"))
        // The custom tab opens the help page's login with a one-time token that the server gave for the session's account.
        val url = requireNotNull(Host.waitForStarted(setting, 30)?.data).toString()
        assertTrue(url, url.startsWith(BuildConfig.WEB_DOMAIN + "/zendesk/login?_ott="))
        assertFalse(ShadowDialog.getShownDialogs().flatMap { Host.texts(it.window!!.decorView) }.any { "no such route" in it })
        assertTrue(URL(url).readText().contains("<p>Viewer</p>"))
    }

    @Test
    fun theTermsListOpensEachDocumentsPageAndTheOpenSourceLicences() {
        val setting = settings("viewer@localhost", "Viewer")
        // Each document's page: its title and text from the data file's web_pages.
        mapOf("Galaxy term" to "/terms/service", "Support term" to "/terms/support", "Privacy policy" to "/terms/privacy", "Youth protect" to "/terms/youth").forEach { (item, path) ->
            assertTrue(Host.click(setting, "Setting terms"))
            val (opened, page) = pageOf(setting, item)
            val document = server.data.find("web_pages", "path", path)
            assertEquals(path, opened)
            assertTrue(page, page.contains(Reply.escape(document["title"].asString)) && page.contains(Reply.escape(document["text"].asString)))
        }
        open(setting, "Setting terms")
        open(setting, "Open source license")
        assertEquals(listOf("Open source license"), Host.texts(setting).filter { it == "Open source license" || it == "Setting player" })
    }

    @Test
    fun theMembershipRowsButtonResubscribesAPendedOrder() {
        order("""{"id": 11, "type": "card", "status": "pended", "display_name": "Premium", "button": {"name": "Resubscribe",
            "action": {"type": "api", "method": "DELETE", "path": "users/me/pend", "behavior": "unpend"}}}""")
        val setting = settings("viewer@localhost", "Viewer")
        assertTrue(shows(setting, "Resubscribe"))
        // The button's action asks first, then the server takes the order's pend off.
        open(setting, "Resubscribe")
        open(setting, "Setting menu handler 02f6")
        assertTrue(shows(setting, "Premium") && !Host.texts(setting).contains("Resubscribe"))
        assertEquals("active", synchronized(server.data) { server.data.find("accounts", "code", "u7001")["order"].asJsonObject["status"].asString })
    }

    @Test
    fun theMembershipRowOffersTheRetryOfAFailedPaymentWhichStaysUnpaid() {
        order("""{"id": 12, "type": "card", "status": "active", "payment_retry": true, "display_name": "Premium", "button": {"name": "Pay again",
            "action": {"type": "api", "method": "POST", "path": "users/me/retry_pay", "behavior": "retry"}}}""")
        val setting = settings("viewer@localhost", "Viewer")
        assertTrue(Host.texts(setting).toString(), shows(setting, "Pay again"))
        open(setting, "Pay again")
        assertTrue(Host.texts(setting).containsAll(listOf("Payment failed", "Change payment method", "Retry payment")))
        open(setting, "Retry payment")
        assertTrue(shows(setting, "Error payment too soon"))
    }

    /** A held order's retry is a charge that stays unpaid: the app shows its failure, not a completed payment. */
    @Test
    fun theRetryOfAHeldOrderIsNotReportedAsPaid() {
        order("""{"id": 13, "type": "card", "status": "held", "display_name": "Premium", "button": {"name": "Pay again",
            "action": {"type": "api", "method": "POST", "path": "users/me/retry_pay", "behavior": "retry"}}}""")
        val setting = settings("viewer@localhost", "Viewer")
        assertTrue(Host.texts(setting).toString(), shows(setting, "Pay again"))
        open(setting, "Pay again")
        open(setting, "Retry payment")
        assertTrue(shows(setting, "Error payment too soon"))
        assertFalse(Host.texts(setting).contains("Completed pay message"))
        assertEquals("held", synchronized(server.data) { server.data.find("accounts", "code", "u7001")["order"].asJsonObject["status"].asString })
    }

    @Test
    fun theMembershipRowShowsTheTicketsSchedule() {
        order("""{"id": 15, "type": "card", "status": "active", "display_name": "Premium"}""")
        val account = server.data.find("accounts", "code", "u7001")
        synchronized(server.data) { account.addProperty("ticket_expires_at", "2026-03-14") }
        try {
            val setting = settings("viewer@localhost", "Viewer")
            assertTrue(Host.texts(setting).toString(), shows(setting, "Next payment on 2026-03-14"))
            assertFalse(Host.texts(setting).contains("No current membership info"))
        } finally {
            synchronized(server.data) { account.remove("ticket_expires_at") }
        }
    }

    @Test
    fun aPendedTicketIsResumedFromTheAccountSettingsWhosePagesOpen() {
        order("""{"id": 14, "type": "card", "status": "pended", "display_name": "Premium"}""")
        synchronized(server.data) {
            server.data.find("accounts", "code", "u7001").add("orders", JsonParser.parseString("""[{"plan": "basic", "amount": 7900, "paid_at": "2026-10-14"},
                {"plan": "premium", "amount": 12900, "paid_at": "2026-11-14"}]"""))
        }
        val setting = settings("viewer@localhost", "Viewer")
        open(setting, "Setting account")
        assertTrue(shows(setting, "Cancel pended"))
        open(setting, "Cancel pended")
        open(setting, "Snsdlg confirm")
        assertTrue(shows(setting, "Restart subscription success"))
        // The order can be pended again: its button opens the ticket pause page.
        assertEquals("/settings/pend" to true, pageOf(setting, "Do pend setting").let { (path, page) -> path to page.contains("Pause your membership") })
        // The payments page lists the account's orders, the latest first; the privacy page opens.
        val (payments, page) = pageOf(setting, "Payments history")
        assertEquals("/settings/payments", payments)
        assertTrue(page, page.contains("<li>Premium 12,900 KRW 2026-11-14</li><li>Basic 7,900 KRW 2026-10-14</li>"))
        assertEquals("/settings/privacy" to true, pageOf(setting, "Setting privacy").let { (path, page) -> path to page.contains("Privacy settings") })
    }

    @Test
    fun signingOutEndsTheSessionAtTheServerAndReturnsToTheStart() {
        val setting = settings("viewer@localhost", "Viewer")
        fun sessions() = JsonParser.parseString(File(System.getProperty("wplay.api.data")).readText()).asJsonObject.getAsJsonArray("sessions").size()
        val before = sessions()
        open(setting, "Sign out")
        assertEquals(InitActivity::class.java.name, Host.waitForStarted(setting, 30)?.component?.className)
        assertNull(UserSession.getUser())
        assertEquals(before - 1, sessions())
    }

    /** On a small screen (320 by 470 dp) the settings scroll: a swipe brings "Sign out" into view, and a tap on it signs out. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun aSwipeBringsSignOutIntoViewOnASmallScreen() {
        val setting = settings("viewer@localhost", "Viewer")
        assertTrue(shows(setting, "Sign out"))
        val window = setting.window.decorView
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
        fun signOut() = Host.views(window).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Sign out" } }.boundsInWindow
        val x = window.width / 2f
        repeat(3) {
            val time = SystemClock.uptimeMillis()
            window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, window.height * 0.8f, 0))
            for (i in 1..10) window.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20L, MotionEvent.ACTION_MOVE, x, window.height * (0.8f - 0.06f * i), 0))
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, x, window.height * 0.2f, 0))
            Host.idle(setting, 5)
        }
        val bounds = signOut()
        assertTrue("Sign out at $bounds, the window ends at ${window.height}", bounds.height > 0 && bounds.bottom <= window.height)
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time, it, bounds.center.x, bounds.center.y, 0))
        }
        assertEquals(InitActivity::class.java.name, Host.waitForStarted(setting, 30)?.component?.className)
    }
}
