package com.lorsatra.wplay.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import app.di4.DaggerAppComponent
import app.login.LoginOptionsBottomSheet
import app.profile.events.ConvertUserUseCaseImpl
import app.login.LoginOptionsDialog
import app.user.conversion.AuthEntryType
import auth3.SocialLoginProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.network.RetrofitFailException
import host.Host
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import localserver.ApiServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager

/**
 * The profiles of a signed-in account, from the profile selection that the sign-in lands on: adding,
 * renaming and deleting one (kept at the server and shown again), a passcode set behind the account
 * password and asked for when the profile is chosen, and the kids profile's main menu.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilesTest {
    companion object {
        private lateinit var server: ApiServer

        @JvmStatic @BeforeClass fun startServer() { server = Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    @Before fun freshInstall() {
        UserSession.clearUser()
        (CookieHandler.getDefault() as? CookieManager)?.cookieStore?.removeAll()
        System.setProperty("wplay.signin.account", "viewer@localhost")
    }

    @After fun forgetAccount() { System.clearProperty("wplay.signin.account") }

    /** Signs in with Kakao from the main screen; returns the profile selection it lands on. */
    private fun profileSelection(): Activity {
        val main = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        LoginOptionsBottomSheet.newInstance(listOf(SocialLoginProvider.Kakao), 1, AuthEntryType.Login, "login", null)
            .show(main.supportFragmentManager, LoginOptionsDialog.TAG)
        Host.idle(main)
        assertTrue(Host.click(main, "Bottom continue with Kakao"))
        return Host.start(requireNotNull(Host.waitForStarted(main, 30))).also { Host.idle(it, 20) }
    }

    /** The profiles of the account in the server's data file. */
    private fun storedProfiles(): List<JsonObject> =
        JsonParser.parseString(File(System.getProperty("wplay.api.data")).readText()).asJsonObject
            .getAsJsonArray("accounts")[0].asJsonObject.getAsJsonArray("profiles").map { it.asJsonObject }

    private fun stored(name: String) = storedProfiles().firstOrNull { it["name"].asString == name }

    private fun save(activity: Activity) {
        assertTrue(Host.click(activity, "Profile edit top app bar kt 0385"))
        Host.idle(activity, 20)
    }

    @Test
    fun aProfileIsAddedRenamedAndDeletedFromProfileSelection() {
        val members = profileSelection()
        assertTrue(Host.click(members, "Add profile button text"))
        assertTrue(Host.type(members, "Guest"))
        save(members)
        assertTrue(Host.texts(members).contains("Guest"))
        assertNotNull(stored("Guest"))

        assertTrue(Host.click(members, "Edit profile"))
        assertTrue(Host.click(members, "Guest"))
        assertTrue(Host.type(members, "Visitor"))
        save(members)
        assertTrue(Host.texts(members).contains("Visitor"))
        assertFalse(Host.texts(members).contains("Guest"))
        assertNotNull(stored("Visitor"))

        // The selection stays in its edit mode after an edit.
        assertTrue(Host.click(members, "Visitor"))
        assertTrue(Host.click(members, "Profile remove"))
        assertTrue(Host.click(members, "Delete"))
        Host.idle(members, 20)
        assertFalse(Host.texts(members).contains("Visitor"))
        assertNull(stored("Visitor"))
        assertEquals(2, storedProfiles().size)
    }

    /** Draws frames until [activity] shows [text] (the server's answer comes on another thread); whether it does. */
    private fun shows(activity: Activity, text: String): Boolean {
        repeat(10) {
            if (Host.texts(activity).contains(text)) return true
            Thread.sleep(100)
            Host.idle(activity, 10)
        }
        return Host.texts(activity).contains(text)
    }

    /** The next screen of this app that [activity] starts, past the system's permission requests; null when none starts. */
    private fun startedScreen(activity: Activity, rounds: Int): Intent? {
        while (true) {
            val started = Host.waitForStarted(activity, rounds) ?: return null
            if (started.component != null) return started
        }
    }

    @Test
    fun aPasscodeSetBehindTheAccountPasswordIsAskedForWhenTheProfileIsChosen() {
        val members = profileSelection()
        assertTrue(Host.click(members, "Edit profile"))
        assertTrue(Host.click(members, "Viewer"))
        assertTrue(Host.toggle(members, "Setting enable passcode key"))
        assertTrue(Host.type(members, "harbor-lights"))
        assertTrue(Host.click(members, "Next"))
        assertTrue(shows(members, "Setting passcode title"))
        assertTrue(Host.type(members, "1234"))
        assertTrue(Host.click(members, "Aos save"))
        save(members)
        assertEquals("1234", stored("Viewer")!!["passcode"].asString)
        assertTrue(Host.click(members, "Done"))

        assertTrue(Host.click(members, "Viewer"))
        assertTrue(Host.type(members, "0000"))
        assertTrue(shows(members, "Your passcode is incorrect"))
        assertNull(startedScreen(members, 5))

        assertTrue(Host.type(members, "1234"))
        assertEquals(MainNavActivity::class.java.name, startedScreen(members, 100)?.component?.className)
    }

    /** The profile selection shows each profile's name whole under its picture, not cut short. */
    @Test
    fun theProfileSelectionShowsTheNamesWhole() {
        val members = profileSelection()
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        val all = roots(members.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        for (name in listOf("Viewer", "Little One")) {
            val node = all.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }
            val layouts = mutableListOf<TextLayoutResult>()
            node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
            assertFalse("$name is cut", layouts.single().isLineEllipsized(0))
        }
    }

    @Test
    fun theKidsProfileGetsTheKidsMainMenu() {
        val members = profileSelection()
        assertTrue(Host.click(members, "Little One"))
        val main = Host.start(requireNotNull(Host.waitForStarted(members, 30))).also { Host.idle(it, 20) } as MainNavActivity
        // menu_main_nav_kids: no webtoon, theater or rating tab.
        val tabs = main.binding.bottomNav.menu
        assertEquals(listOf("Home", "Search", "Library"), (0 until tabs.size()).map { tabs.getItem(it).title.toString() })
    }

    /**
     * Turning the profile into the kids profile (as the TV's profile selection does) when the conversion
     * fails at the server, the session having ended there after the check allowed it: the call ends in
     * that failure rather than waiting on.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun aKidsConversionThatFailsAtTheServerEndsInTheFailure() {
        Host.startProcess()
        Host.signIn("viewer@localhost")
        val looper = shadowOf(Looper.getMainLooper()).apply { idle() }
        val sessionManager = (Host.app.generatedComponent() as DaggerAppComponent.AppComponentImpl).sessionManagerProvider.get()
        val conversion = CoroutineScope(Dispatchers.Unconfined).async {
            runCatching { ConvertUserUseCaseImpl(sessionManager).invoke(null, true, null) }
        }
        // The check answers on a worker thread, then the conversion waits in the main thread's queue.
        val queue = Looper.getMainLooper().queue
        val head = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
        val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        fun handedToMain() = synchronized(queue) { generateSequence(head.get(queue) as Message?) { next.get(it) as Message? }.toList() }
            .any { "ConvertUserUseCaseImpl" in it.callback?.toString().orEmpty() }
        repeat(200) { if (!handedToMain() && !conversion.isCompleted) Thread.sleep(50) }
        assertTrue("the check did not allow it: ${runCatching { conversion.getCompleted() }}", handedToMain())
        synchronized(server.data) { server.data.list("sessions").run { while (size() > 0) remove(0) } }
        repeat(200) { if (!conversion.isCompleted) { looper.idle(); Thread.sleep(50) } }
        assertTrue("the conversion still waits", conversion.isCompleted)
        val failure = conversion.getCompleted().exceptionOrNull()
        assertTrue("$failure", failure is RetrofitFailException)
    }
}
