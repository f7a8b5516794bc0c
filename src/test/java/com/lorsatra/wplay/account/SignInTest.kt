package com.lorsatra.wplay.account

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.devices.CreateSessionFragment2
import app.login.LoginOptionsBottomSheet
import app.login.LoginOptionsDialog
import app.navigation3.NavigationRequest
import app.scheme.SchemeArguments
import app.user.conversion.AuthEntryType
import auth3.SocialLoginProvider
import com.google.gson.JsonParser
import com.lorsatra.wplay.BuildConfig
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.activity.SingleNavActivity
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.view.LegalAgreeRow
import host.Host
import kotlinx.coroutines.runBlocking
import localserver.ApiServer
import localserver.Reply
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/**
 * Signing in on the phone: the login options (the ones the region lists), the Kakao and Apple logins of the
 * account that the sign-in setting names, the server's session for it, and the profile selection of its
 * group; the e-mail login of an account, and the sign-up of a new address on the same pages, with its terms' pages;
 * the customer service link of the page that tells Facebook's login is not offered.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    companion object {
        private lateinit var server: ApiServer

        @JvmStatic @BeforeClass fun startServer() { server = Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    @After fun forgetAccount() { System.clearProperty("wplay.signin.account") }

    private fun showKakaoLogin(): MainNavActivity {
        val main = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        LoginOptionsBottomSheet.newInstance(listOf(SocialLoginProvider.Kakao), 1, AuthEntryType.Login, "login", null)
            .show(main.supportFragmentManager, LoginOptionsDialog.TAG)
        Host.idle(main)
        return main
    }

    @Test
    fun theNamedAccountSignsInWithKakaoAndChoosesAProfile() {
        System.setProperty("wplay.signin.account", "viewer@localhost")
        val main = showKakaoLogin()
        assertTrue(Host.click(main, "Bottom continue with Kakao"))
        val members = Host.start(requireNotNull(Host.waitForStarted(main, 30)))
        Host.idle(members, 20)
        println("profile selection shows " + Host.texts(members))
        assertEquals(SingleNavActivity::class.java, members.javaClass)
        assertEquals("u7001", UserSession.getUser()?.code)
        assertTrue(Host.texts(members).containsAll(listOf("Viewer", "Little One")))
    }

    @Test
    fun withNoAccountNamedTheSignInIsCancelled() {
        val main = showKakaoLogin()
        assertTrue(Host.click(main, "Bottom continue with Kakao"))
        Host.idle(main)
        // The sheet is dismissed and the main screen stays, without a session.
        assertNull(main.supportFragmentManager.findFragmentByTag(LoginOptionsDialog.TAG)?.takeIf { it.isAdded })
        assertNull(Host.waitForStarted(main, 5)?.component)
    }

    @Test
    fun theFacebookPagesCustomerServiceOpensTheSignedOutHelp() {
        val main = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        LoginOptionsBottomSheet.newInstance(listOf(SocialLoginProvider.Facebook), 1, AuthEntryType.Login, "login", null)
            .show(main.supportFragmentManager, LoginOptionsDialog.TAG)
        Host.idle(main)
        assertTrue(Host.click(main, "Bottom continue with facebook Facebook"))
        val page = Host.start(requireNotNull(Host.waitForStarted(main, 30))).also { Host.idle(it, 20) }
        assertTrue(Host.click(page, "Facebook unsupported btn secondary"))
        assertEquals("https://support.example/", Host.waitForStarted(page, 30)?.data?.toString())
    }

    /** The login options of the data file's region on the main screen, all of them shown ("Show more"). */
    private fun showLoginOptions(): MainNavActivity {
        val main = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        runBlocking { LoginOptionsDialog.showLoginOptionDialog(main, main.supportFragmentManager, AuthEntryType.Login, "login") }
        Host.idle(main)
        assertTrue(Host.click(main, "Show more"))
        return main
    }

    @Test
    fun theNamedAccountSignsInWithApple() {
        System.setProperty("wplay.signin.account", "viewer@localhost")
        val main = showLoginOptions()
        assertTrue(Host.click(main, "Bottom continue with Apple"))
        val members = Host.start(requireNotNull(Host.waitForStarted(main, 30))).also { Host.idle(it, 20) }
        assertEquals("u7001", UserSession.getUser()?.code)
        assertTrue(Host.texts(members).containsAll(listOf("Viewer", "Little One")))
    }

    /** Types [text] into the page that the e-mail pages show, and presses the top bar's [action] ("Next", or the password's complete). */
    private fun enter(pages: Activity, text: String, action: String = "Next") {
        val screen = (pages as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CreateSessionFragment2>().single()
        requireNotNull(screen.formRef?.get()).binding!!.editText.setText(text)
        assertTrue(Host.click(pages, action))
        // The server's check runs on the network's threads.
        repeat(10) { Thread.sleep(100); Host.idle(pages, 2) }
    }

    /** The next screen that [activity] starts (the platform's notification permission request aside). */
    private fun nextScreen(activity: Activity): Intent {
        var intent = Host.waitForStarted(activity, 30)
        while (intent?.action == "android.content.pm.action.REQUEST_PERMISSIONS") intent = Host.waitForStarted(activity, 30)
        return requireNotNull(intent)
    }

    /** The pages of the login options' e-mail row, and the request that started them. */
    private fun emailPages(main: MainNavActivity): Pair<Intent, Activity> {
        assertTrue(Host.click(main, "Bottom continue with Email"))
        val request = nextScreen(main)
        return request to Host.start(request)
    }

    /** The pages hand their result back to the main screen, as the platform does; the screen it starts. */
    private fun finish(main: MainNavActivity, request: Intent, pages: Activity): Activity {
        assertTrue(pages.isFinishing)
        // The keyboard that the pages asked for goes with their window, as a device hides it.
        pages.getSystemService(android.view.inputmethod.InputMethodManager::class.java)!!.hideSoftInputFromWindow(pages.window.decorView.windowToken, 0)
        shadowOf(main).receiveResult(request, shadowOf(pages).resultCode, shadowOf(pages).resultIntent)
        return Host.start(nextScreen(main)).also { Host.idle(it, 20) }
    }

    @Test
    fun anAccountSignsInWithItsEmailAndPassword() {
        server.data.list("accounts").add(JsonParser.parseString("""{"code": "u7201", "email": "reader@home.localhost",
            "name": "Reader", "cash": 0, "region": "KR", "sns_connects": [], "password": "paper-lantern", "group": "g7201",
            "max_profiles": 4, "cert": null, "legals": ["play_agreement"], "profiles": [{"code": "u7201", "name": "Reader"},
            {"code": "u7202", "name": "Reader Junior", "kids": true, "membership": "ms7202"}]}"""))
        val main = showLoginOptions()
        val (request, pages) = emailPages(main)
        // The page starts below the header's toolbar, not under it.
        assertTrue(Host.bounds(pages.requireViewById<android.view.View>(R.id.view_pager)).top >= Host.bounds(pages.requireViewById<android.view.View>(R.id.header_container)).bottom)
        // The top bar's action shows no box of its own until it is pressed.
        val next = Host.views(pages.window.decorView).filterIsInstance<app.player.endcard.MenuItemTextView>().single()
        assertTrue((next.background.current as? android.graphics.drawable.ColorDrawable)?.alpha == 0)
        // Nothing typed: the page's own message.
        enter(pages, "")
        assertTrue(Host.texts(pages).contains("Forwarding listener 052a"))
        // A taken address leads on to its password; a wrong one signs nobody in.
        enter(pages, "reader@home.localhost")
        enter(pages, "harbor-lights", "Create session complete")
        assertNull(UserSession.getUser())
        val told = Host.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(told.toString(), "The e-mail address or password is wrong." in told)
        enter(pages, "paper-lantern", "Create session complete")
        assertEquals("u7201", UserSession.getUser()?.code)
        val members = finish(main, request, pages)
        assertTrue(Host.texts(members).containsAll(listOf("Reader", "Reader Junior")))
    }

    @Test
    @Config(shadows = [host.ColorSpaceBitmapShadow::class])
    fun aNewAddressSignsUpAndLandsOnTheHome() {
        val main = showLoginOptions()
        val (request, pages) = emailPages(main)
        // A free address leads on to the sign-up's name and password; a short password gets the page's message.
        enter(pages, "newcomer@home.localhost")
        enter(pages, "Newcomer")
        enter(pages, "short", "Create session complete")
        assertTrue(Host.texts(pages).contains("Forwarding listener 052c"))
        enter(pages, "lantern-evening", "Create session complete")
        // The terms: each row shows its agreement.
        val terms = Host.texts(pages)
        assertTrue(terms.toString(), terms.containsAll(listOf("Agree to all", "Age over 14", "Terms of platform service", "Legal agree privacy link")))
        // Each row's link opens its document's page on the web domain, which the server answers with the document's text.
        val rows = Host.windows(pages).flatMap(Host::views).filterIsInstance<LegalAgreeRow>().filter { it.show.isShown }
        assertEquals(listOf("/terms/membership", "/terms/sales", "/terms/privacy", "/terms/marketing"), rows.map { row ->
            assertTrue(Host.click(row, "Show term"))
            val url = requireNotNull(Host.waitForStarted(pages, 30)?.getBundleExtra(NavigationRequest.BUNDLE)?.getString(SchemeArguments.WEB_URL))
            val path = url.removePrefix(BuildConfig.WEB_DOMAIN)
            assertTrue(url, URL(url).readText().contains(Reply.escape(server.data.find("web_pages", "path", path)["text"].asString)))
            path
        })
        assertTrue(Host.click(pages, "Agree to all"))
        assertTrue(Host.click(pages, "Agree"))
        repeat(10) { Thread.sleep(100); Host.idle(pages, 2) }
        val account = server.data.find("accounts", "email", "newcomer@home.localhost")
        assertEquals("Newcomer", account["name"].asString)
        assertEquals(account["code"].asString, UserSession.getUser()?.code)
        val home = finish(main, request, pages)
        assertEquals(MainNavActivity::class.java, home.javaClass)
        assertTrue(Host.texts(home).toString(), Host.texts(home).containsAll(listOf("Home", "New this week")))
    }
}
