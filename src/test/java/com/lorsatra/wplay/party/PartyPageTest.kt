package com.lorsatra.wplay.party

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.template.model.DefaultTemplate
import com.kakao.sdk.template.model.FeedTemplate
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.party.detail.PartyDetailBottomSheetFragment
import host.Host
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** KakaoTalk on the device: sharing is available, and each message shared is kept. */
@Implements(ShareClient::class)
class ShadowKakaoTalk {
    @Implementation
    fun isKakaoTalkSharingAvailable(context: Context): Boolean = true

    @Implementation
    fun shareDefault(context: Context, template: DefaultTemplate, serverCallbackArgs: Map<String, String>?, callback: (SharingResult?, Throwable?) -> Unit) {
        shared += template
        callback(SharingResult(Intent(Intent.ACTION_SEND), emptyMap(), emptyMap()), null)
    }

    companion object {
        val shared = mutableListOf<DefaultTemplate>()
    }
}

/**
 * The party screens as a signed-in user reaches them from a party link (a push or a banner hands the
 * app nav://parties): the party page with the server's rows, a party's detail sheet from its
 * information, and a row's list page from the row's header; a party's share to KakaoTalk.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [host.ColorSpaceBitmapShadow::class])
class PartyPageTest {
    private lateinit var activity: MainNavActivity

    @Before
    fun openThePartyPage() {
        Host.startServer()
        Host.app.getSharedPreferences("PrefUtil\$Session", 0).edit()
            .putString("user", """{"code":"u7001","name":"Viewer","email":"viewer@localhost"}""").commit()
        activity = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        activity.handleDeeplink(Uri.parse("nav://parties?referrer=/push"))
        Host.idle(activity, 20)
    }

    @After
    fun stop() = Host.stopServer()

    @Test
    fun aPartyLinkOpensThePartyPageWithItsRowsAndParties() {
        val shown = Host.texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "2 parties are on", "Watching now", "Harbor Lights watch night", "Paper Moon Station rewatch",
        )))
    }

    /** A party page opened while the server cannot be reached shows the error page; Retry, once it is back, loads the page. */
    @Test
    fun aPartyPageThatCouldNotLoadLoadsOnRetry() {
        Host.stopServer()
        activity.handleDeeplink(Uri.parse("nav://parties?referrer=/banner"))
        Host.idle(activity, 20)
        Host.startServer()
        assertTrue(Host.texts(activity).toString(), Host.click(activity, "Retry"))
        Host.idle(activity, 20)

        val shown = Host.texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("2 parties are on", "Harbor Lights watch night")))
    }

    /** A Watching now row's party cell takes the row's width (one to a row), so its title reads across it. */
    @Test
    fun aPartyCellTakesTheRowsWidth() {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        val title = roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Harbor Lights watch night" } }
        val screen = activity.window.decorView.width
        assertTrue("the title is ${title.size.width} px wide on a $screen px screen", title.size.width > screen / 3)
    }

    @Test
    fun aPartysInformationOpensItsDetailSheetWithTheEnterButton() {
        assertTrue(Host.click(activity, "Paper Moon Station rewatch"))
        Host.idle(activity, 10)

        val page = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.single()
        val sheet = page.childFragmentManager.fragments.single() as PartyDetailBottomSheetFragment
        val shown = Host.texts((sheet as DialogFragment).requireDialog().window!!.decorView!!)
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "Paper Moon Station rewatch", "Little One", "Paper Moon Station", "Enter party",
        )))
    }

    @Test
    fun aRowsHeaderOpensTheRowsListPage() {
        activity.findViewById<View>(R.id.maltSectionHeader)!!.performClick()
        Host.idle(activity, 20)

        val shown = Host.texts(activity)
        assertTrue(shown.toString(), "2 parties are on" !in shown)
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "Watching now", "Harbor Lights watch night", "Paper Moon Station rewatch",
        )))
    }

    /**
     * With KakaoTalk on the device, a party's share sends it a message that names the party's code; the
     * message's link, which KakaoTalk hands to the app as a kakaolink address with the link's parameters,
     * opens the party's detail sheet.
     */
    @Test
    @Config(instrumentedPackages = ["com.kakao.sdk.share"], shadows = [ShadowKakaoTalk::class])
    fun aPartysShareToKakaoTalkNamesItsCodeAndItsLinkOpensTheParty() {
        assertTrue(Host.click(activity, "Paper Moon Station rewatch"))
        Host.idle(activity, 10)
        assertTrue(Host.click(activity, "Aos share"))
        assertTrue(Host.click(activity, "Chat fragment invite trigger kakao"))
        val message = (ShadowKakaoTalk.shared.single() as FeedTemplate).content.description!!
        assertTrue(message, message.endsWith(" pa1002"))

        val params = (ShadowKakaoTalk.shared.single() as FeedTemplate).content.link.androidExecutionParams!!
        val link = "watcha://kakaolink?" + params.entries.joinToString("&") { Uri.encode(it.key) + "=" + Uri.encode(it.value) }
        while (shadowOf(Host.app).nextStartedActivity != null) Unit
        val scheme = Host.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE))
        val screen = Host.start(requireNotNull(Host.waitForStarted(scheme, 30)) { "$link opened nothing" }) as MainNavActivity
        Host.idle(screen, 20)
        val page = screen.getNavHostFragment().childFragmentManager.primaryNavigationFragment!!
        val sheet = page.childFragmentManager.fragments.single() as PartyDetailBottomSheetFragment
        val shown = Host.texts((sheet as DialogFragment).requireDialog().window!!.decorView!!)
        assertTrue(shown.toString(), "Paper Moon Station rewatch" in shown)
    }
}
