package com.lorsatra.wplay.tv

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonParser
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.tv.activity.TvMainActivity
import host.Host
import localserver.ApiServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The TV's profile selection, as the main screen's profile item opens it: the account's profiles from
 * the data file; a profile with a passcode asks for it on its own screen, refuses a wrong one, and with
 * the right one the TV main screen opens as that profile. A profile's edit page renames it and removes it; the add
 * entry's name page adds one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [host.ColorSpaceBitmapShadow::class], qualifiers = "w960dp-h540dp")
class TvProfilesTest {
    companion object {
        private lateinit var server: ApiServer

        @JvmStatic @BeforeClass fun startServer() {
            server = Host.startServer()
            val data = server.data
            synchronized(data) {
                // The box's account holds a ticket, so the start opens the TV main screen.
                data.list("accounts")[0].asJsonObject.addProperty("ticket", "premium")
                data.list("accounts")[0].asJsonObject.getAsJsonArray("profiles").add(JsonParser.parseString(
                    """{"code":"u7003","name":"Guest Room","kids":false,"passcode":"2580","membership":"ms7003","needed_tutorial_domains":[]}"""
                ))
            }
        }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    private fun digits(activity: Activity, code: String) {
        code.forEach { assertTrue(Host.click(activity, it.toString())) }
        repeat(10) { Thread.sleep(100); Host.frame(activity) }
    }

    /** The box start (contract box-1), then the main screen's profile item: the profile selection. */
    private fun openProfiles(): Activity {
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent("com.draverix.intent.scrbrResult").putExtra("deeplink", "contractId=box-1"))
            }
        }, IntentFilter("com.draverix.intent.scrbrCheck"))
        val main = Host.launch(Intent.CATEGORY_LEANBACK_LAUNCHER)
        assertTrue(main is TvMainActivity)
        repeat(20) { if (!Host.texts(main).contains("New this week")) Host.frame(main) }
        while (shadowOf(Host.app).nextStartedActivity != null) Unit
        return profilesOf(main)
    }

    private fun profilesOf(main: Activity): Activity {
        repeat(20) { if (!Host.texts(main).contains("New this week")) Host.frame(main) }
        // The menu's profile item (the box's user, from the contract's answer), as the remote's left key opens the menu.
        Host.openTvMenu(main, "Viewer")
        assertTrue(Host.texts(main).toString(), Host.focus(main, "Viewer") && Host.click(main, "Viewer"))
        val members = Host.start(requireNotNull(Host.waitForStarted(main)))
        repeat(10) { if (!Host.texts(members).contains("Guest Room")) Host.frame(members) }
        return members
    }

    /**
     * The TV's keyboard on a name page: it types into the name's field over the input connection it takes with the
     * focus, and its action key confirms: the editor's action (Done) where the field offers one, else Enter (a new line).
     */
    private fun keyboard(name: Activity): (String) -> Unit {
        val field = Host.views(name.window.decorView).filterIsInstance<EditText>().single()
        field.requestFocus()
        val editor = EditorInfo()
        val keyboard = field.onCreateInputConnection(editor)!!
        return { text ->
            keyboard.setSelection(0, field.length())
            keyboard.commitText(text, 1)
            val action = editor.imeOptions and EditorInfo.IME_MASK_ACTION
            if (editor.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION == 0 && action > EditorInfo.IME_ACTION_NONE) {
                keyboard.performEditorAction(action)
            } else {
                keyboard.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
                keyboard.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
            }
            Host.idle(name)
        }
    }

    @Test
    fun aProfileWithAPasscodeIsChosenOnceItsPasscodeIsRight() {
        val members = openProfiles()
        assertTrue(Host.texts(members).toString(), Host.texts(members).containsAll(listOf("Viewer", "Guest Room", "Little One")))

        assertTrue(Host.click(members, "Guest Room"))
        val asked = requireNotNull(Host.waitForStarted(members))
        val passcode = Host.start(asked)
        digits(passcode, "1111")
        assertTrue(Host.texts(passcode).toString(), Host.texts(passcode).contains("Wrong passcode try again"))
        assertFalse(passcode.isFinishing)

        digits(passcode, "2580")
        assertTrue(passcode.isFinishing)
        shadowOf(members).receiveResult(asked, shadowOf(passcode).resultCode, shadowOf(passcode).resultIntent)
        val chosen = requireNotNull(Host.waitForStarted(members, 60)) { "the members show " + Host.texts(members) }
        assertEquals(TvMainActivity::class.java.name, chosen.component!!.className)
        assertEquals("u7003", UserSession.getUser()?.code)
        // The main screen's menu shows the chosen profile.
        val home = Host.start(chosen)
        repeat(20) { if (!Host.texts(home).contains("Guest Room")) Host.frame(home) }
        // Left from the home's first card opens the menu, unless the menu already has the focus.
        Host.openTvMenu(home, "Guest Room")
        assertTrue(Host.texts(home).toString(), Host.texts(home).contains("Guest Room"))
    }

    /**
     * On the TV (no touch screen: its window is not in touch mode) a profile of the selection has the focus, which
     * shows its border: the focused profile keeps its size, with its edit button under it on the screen.
     */
    @Test
    fun theFocusedProfileKeepsItsSizeAndItsEditButtonOnTheScreen() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val members = openProfiles()
        val profiles = Host.views(members.window.decorView).filter { it.id == R.id.virtual_user_view }
        val focused = profiles.single { it.hasFocus() }
        assertEquals(View.VISIBLE, focused.requireViewById<View>(R.id.thumbnailBorder).visibility)
        assertEquals(profiles.map { it.height }.toSet().toString(), setOf(focused.height), profiles.map { it.height }.toSet())
        val edit = Rect().also { (focused.parent as View).requireViewById<View>(R.id.profile_edit_button).getGlobalVisibleRect(it) }
        assertTrue(edit.toString(), !edit.isEmpty && edit.bottom <= members.window.decorView.height)
    }

    /**
     * A profile's edit button on the selection opens its edit page, and its name page keeps a new name that the
     * keyboard's Done confirms (a one-letter name is refused there: names take 2 to 20 letters); leaving the edit page after the rename
     * starts the main screen again, whose profile selection shows the new name.
     */
    @Test
    fun aProfilesEditPageRenamesItAndTheSelectionShowsTheNewName() {
        synchronized(server.data) {
            server.data.list("accounts")[0].asJsonObject.getAsJsonArray("profiles").add(JsonParser.parseString(
                """{"code":"u7004","name":"Study Room","kids":false,"membership":"ms7004","needed_tutorial_domains":[]}"""))
        }
        val members = openProfiles()
        // Each profile of the row shows its edit button under it.
        val profile = Host.views(members.window.decorView).filter { it.id == R.id.profile_edit_button }.map { it.parent as View }
            .single { "Study Room" in Host.texts(it) }
        assertTrue(Host.click(profile, "Edit"))
        val edit = Host.start(requireNotNull(Host.waitForStarted(members)))
        assertTrue(Host.texts(edit).toString(), "Study Room" in Host.texts(edit))

        assertTrue(Host.click(edit, Host.app.getString(R.string.edit_profile_name_label)))
        val asked = requireNotNull(Host.waitForStarted(edit))
        val name = Host.start(asked)
        val typeAndConfirm = keyboard(name)
        typeAndConfirm("C")
        assertFalse(name.isFinishing)
        typeAndConfirm("Cinema Room")
        repeat(20) { if (!name.isFinishing) Host.frame(name) }
        assertTrue(name.isFinishing)
        shadowOf(edit).receiveResult(asked, shadowOf(name).resultCode, shadowOf(name).resultIntent)
        Host.idle(edit)
        assertTrue(Host.texts(edit).toString(), "Cinema Room" in Host.texts(edit))

        (edit as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        val main = Host.start(requireNotNull(Host.waitForStarted(edit)))
        val again = profilesOf(main)
        repeat(10) { if ("Cinema Room" !in Host.texts(again)) Host.frame(again) }
        assertTrue(Host.texts(again).toString(), "Cinema Room" in Host.texts(again) && "Study Room" !in Host.texts(again))
    }

    /**
     * The selection's add entry opens the name page, whose keyboard's Done adds a profile of that name to the account:
     * the selection then lists it, and the new profile's edit page opens.
     */
    @Test
    fun aProfileNamedOnTheAddPageShowsInTheSelection() {
        synchronized(server.data) {
            val account = server.data.list("accounts")[0].asJsonObject
            account.addProperty("max_profiles", account.getAsJsonArray("profiles").size() + 1)
        }
        val members = openProfiles()
        assertTrue(Host.click(members, Host.app.getString(R.string.client_add_profile)))
        val asked = requireNotNull(Host.waitForStarted(members))
        val name = Host.start(asked)
        keyboard(name)("Reading Nook")
        repeat(20) { if (!name.isFinishing) Host.frame(name) }
        assertTrue(name.isFinishing)
        shadowOf(members).receiveResult(asked, shadowOf(name).resultCode, shadowOf(name).resultIntent)
        Host.idle(members)
        assertTrue(Host.texts(members).toString(), "Reading Nook" in Host.texts(members))
        val edit = Host.start(requireNotNull(Host.waitForStarted(members)))
        Host.idle(edit)
        assertTrue(Host.texts(edit).toString(), "Reading Nook" in Host.texts(edit))
    }

    /**
     * A profile's edit page removes it: its remove-profile asks for confirmation, whose buttons show with the
     * focus on the removal; Cancel keeps the profile, and the remote's center key on the removal deletes it, so
     * the selection no longer lists it.
     */
    @Test
    fun aProfileIsRemovedFromItsEditPageByItsConfirmation() {
        synchronized(server.data) {
            server.data.list("accounts")[0].asJsonObject.getAsJsonArray("profiles").add(JsonParser.parseString(
                """{"code":"u7005","name":"Attic Room","kids":false,"membership":"ms7005","needed_tutorial_domains":[]}"""))
        }
        fun kept() = server.data.list("accounts")[0].asJsonObject.getAsJsonArray("profiles").map { it.asJsonObject.get("name").asString }
        val members = openProfiles()
        val profile = Host.views(members.window.decorView).filter { it.id == R.id.profile_edit_button }.map { it.parent as View }
            .single { "Attic Room" in Host.texts(it) }
        assertTrue(Host.click(profile, "Edit"))
        val asked = requireNotNull(Host.waitForStarted(members))
        val edit = Host.start(asked)
        Host.idle(edit)
        assertTrue(Host.click(edit, Host.app.getString(R.string.tv_remove_profile)))
        val buttons = listOf(Host.app.getString(R.string.tv_remove_profile), Host.app.getString(R.string.cancel))
        val confirmation = edit.requireViewById<View>(R.id.guided_step_frame)
        assertTrue(Host.texts(confirmation).toString(), Host.texts(confirmation).containsAll(buttons))
        assertEquals(listOf(buttons[0]), edit.window.decorView.findFocus()?.let { Host.texts(it) })

        assertTrue(Host.click(confirmation, buttons[1]))
        Host.idle(edit)
        assertFalse(edit.isFinishing)
        assertTrue(kept().toString(), "Attic Room" in kept())

        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        repeat(20) { if (!edit.isFinishing) Host.frame(edit) }
        assertTrue(Host.texts(edit).toString(), edit.isFinishing)
        assertTrue(kept().toString(), "Attic Room" !in kept())
        shadowOf(members).receiveResult(asked, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        Host.idle(members)
        assertTrue(Host.texts(members).toString(), "Attic Room" !in Host.texts(members) && "Little One" in Host.texts(members))
    }
}
