package com.lorsatra.wplay.links

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import app.network3.ErrorReporter
import app.network3.Logger2
import com.google.gson.JsonParser
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.contentDetailDeeplink
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.share.data.ContentShareModel
import host.Host
import localserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import share2.ShareHelper

/**
 * The content detail's share sheet: every target of the region is listed, and copy link copies the content's link.
 * A party's detail sheet counts its members, and its share sheet copies the party's link; a list's share copies the
 * list's link. Each link, opened as the platform hands a link over, opens what was shared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [host.ColorSpaceBitmapShadow::class])
class ShareTest {
    private lateinit var server: ApiServer

    @Before fun start() { server = Host.startServer() }
    @After fun stop() = Host.stopServer()

    private fun nodes(view: android.view.View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> buildList {
            fun walk(node: SemanticsNode) { add(node); node.children.forEach(::walk) }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theShareSheetListsEachTargetAndCopiesTheContentsLink() {
        val screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        // Crash reports go to Crashlytics, a service that is not rebuilt here.
        Logger2.exceptionLogger = object : ErrorReporter {
            override fun logException(t: Throwable) = Unit
            override fun setCustomKey(key: String, value: String) = Unit
        }
        screen.getNavHostFragment().navController.navigate(ContentRelation(type = "contents", id = "m5001", contentTypeString = "movies").contentDetailDeeplink())
        Host.idle(screen, 20)
        // The detail's overflow menu, then its share item.
        val more = Host.app.getString(R.string.show_more)
        var target: SemanticsNode? = Host.windows(screen).flatMap { nodes(it) }
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(more) == true }
        while (target!!.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target.config[SemanticsActions.OnClick].action!!.invoke()
        Host.idle(screen)
        assertTrue(Host.click(screen, Host.app.getString(R.string.do_share)))
        Host.idle(screen, 10)
        val texts = Host.texts(screen)
        println("share sheet shows $texts")
        val targets = listOf(R.string.chat_fragment_invite_trigger_message, R.string.chat_fragment_invite_trigger_copy_to_paste, R.string.chat_fragment_invite_trigger_detail)
            .map { Host.app.getString(it) }
        assertTrue(texts.containsAll(targets))

        assertTrue(Host.click(screen, targets[1]))
        Host.idle(screen, 10)
        val copied = (Host.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text.toString()
        println("copied $copied")
        assertTrue(copied, "m5001" in copied)
        // A profile's share (no content) and a content without a code have no link of their own: the text
        // with its web link is sent alone.
        val apps = ShareHelper.getCustomShareAppList(screen, listOf("message"))
        val codeless = ContentShareModel(code = null, contentTypeName = null, title = "Paper Moon Station", shareAssets = null,
            poster = null, description = null, tags = null, duration = 0)
        listOf<DialogFragment>(app.tellenia.ShareBottomSheet.newInstance(shareAppList = apps), app.share2.ShareBottomSheet.newInstance(codeless, apps))
            .forEach { sheet ->
                sheet.show(screen.supportFragmentManager, null)
                Host.idle(screen, 10)
                assertTrue(Host.click(screen, targets[1]))
                Host.idle(screen, 10)
                val text = (Host.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text.toString()
                assertTrue(text, text.endsWith(WPlayApp.WEB_DOMAIN))
            }
        val opened = follow(copied)
        assertEquals(R.id.contentDetailFragment, opened.getNavHostFragment().navController.currentDestination?.id)
        assertTrue("Paper Moon Station" in Host.texts(opened))
    }

    @Test
    fun aPartysSheetCountsItsMembersAndItsShareCopiesThePartysLink() {
        synchronized(server.data) {
            server.data.find("parties", "code", "pa1002").add("members", JsonParser.parseString("""{"u7001": "pa1002.u7001", "u7003": "pa1002.u7003", "u7004": "pa1002.u7004"}"""))
        }
        Host.app.getSharedPreferences("PrefUtil\$Session", 0).edit()
            .putString("user", """{"code":"u7001","name":"Viewer","email":"viewer@localhost"}""").commit()
        val screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        screen.handleDeeplink(Uri.parse("nav://parties?referrer=/push"))
        Host.idle(screen, 20)
        assertTrue(Host.click(screen, "Paper Moon Station rewatch"))
        Host.idle(screen, 10)
        assertTrue(Host.texts(screen).toString(), "Party participant counts 3" in Host.texts(screen))

        assertTrue(Host.click(screen, Host.app.getString(R.string.aos_share)))
        Host.idle(screen, 10)
        assertTrue(Host.texts(screen).toString(), Host.click(screen, Host.app.getString(R.string.chat_fragment_invite_trigger_copy_to_paste)))
        Host.idle(screen, 10)
        val copied = (Host.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text.toString()
        assertTrue(copied, "pa1002" in copied)
        // The party page opens with the party's detail sheet.
        val opened = follow(copied)
        assertEquals("pa1002", opened.getNavHostFragment().navController.currentBackStackEntry?.arguments?.getString("party_code"))
        val sheet = opened.getNavHostFragment().childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single() as DialogFragment
        val shown = Host.texts(sheet.requireDialog().window!!.decorView)
        assertTrue(shown.toString(), "Paper Moon Station rewatch" in shown)
    }

    @Test
    fun aListsShareCopiesTheListsLink() {
        val screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        screen.getNavHostFragment().navController.navigate(Uri.parse("nav://staffmades/l6001"))
        Host.idle(screen, 20)
        // The top bar's share button.
        val bar = Host.views(screen.window.decorView).filterIsInstance<Toolbar>().first { it.menu.findItem(R.id.menu_share)?.isVisible == true }
        assertTrue(bar.menu.findItem(R.id.menu_share).actionView!!.performClick())
        Host.idle(screen, 10)
        assertTrue(Host.texts(screen).toString(), Host.click(screen, Host.app.getString(R.string.chat_fragment_invite_trigger_copy_to_paste)))
        Host.idle(screen, 10)
        val copied = (Host.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text.toString()
        val opened = follow(copied)
        assertEquals(copied, R.id.listDetailFragment, opened.getNavHostFragment().navController.currentDestination?.id)
        assertTrue("Quiet evenings" in Host.texts(opened))
    }

    /** Opens the link that [text] carries as the platform hands a link over: SchemeActivity, then the screen it starts. */
    private fun follow(text: String): MainNavActivity {
        val link = requireNotNull(Regex("\\S+://\\S+").find(text)) { "no link in $text" }.value
        while (shadowOf(Host.app).nextStartedActivity != null) Unit
        val scheme = Host.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE))
        val screen = Host.start(requireNotNull(Host.waitForStarted(scheme, 30)) { "$link opened nothing" }) as MainNavActivity
        Host.idle(screen, 20)
        return screen
    }
}
