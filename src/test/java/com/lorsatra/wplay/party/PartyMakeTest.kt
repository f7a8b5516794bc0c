package com.lorsatra.wplay.party

import android.content.Intent
import app.login.LoginOptionsBottomSheet
import app.login.LoginOptionsDialog
import app.network3.ErrorReporter
import app.network3.Logger2
import app.user.conversion.AuthEntryType
import auth3.SocialLoginProvider
import com.google.gson.JsonParser
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.contentDetailDeeplink
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.party.chat.portrait.PortraitChatFragment
import com.lorsatra.wplay.player_core.PlaybackState
import host.Host
import localserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import player.PlayerScreenFragment

/**
 * A party as a subscribed viewer makes it from a content's detail: the account (with a ticket in the
 * server's data) signs in and chooses its profile, whose user the server sends with that ticket; the party
 * button opens the make dialog with the suggested name, starting it makes the party at the server with the
 * viewer as its host, and the player opens with the party's name and its chat; the host's pause and play
 * reach the sync server. A party row of the theater's rows shows its summary and its party, whose detail
 * enters the party's player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [host.ColorSpaceBitmapShadow::class])
class PartyMakeTest {
    private lateinit var server: ApiServer
    private lateinit var screen: MainNavActivity

    @Before
    fun start() {
        server = Host.startServer()
    }

    @After
    fun stop() {
        Host.stopServer()
        System.clearProperty("wplay.signin.account")
    }

    /** The viewer, with a ticket, signs in with Kakao as its profile; the home. */
    private fun signIn() {
        // The viewer holds a ticket (the billing stand-in sells none): a party of a content needs one, as its play does.
        synchronized(server.data) { server.data.find("accounts", "code", "u7001").addProperty("ticket", "premium") }
        // On Wi-Fi: on mobile data the player first warns about the video quality.
        Host.network(true)
        System.setProperty("wplay.signin.account", "viewer@localhost")
        val main = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        // Crash reports go to Crashlytics, a service that is not rebuilt here.
        Logger2.exceptionLogger = object : ErrorReporter {
            override fun logException(t: Throwable) = Unit
            override fun setCustomKey(key: String, value: String) = Unit
        }
        LoginOptionsBottomSheet.newInstance(listOf(SocialLoginProvider.Kakao), 1, AuthEntryType.Login, "login", null)
            .show(main.supportFragmentManager, LoginOptionsDialog.TAG)
        Host.idle(main)
        assertTrue(Host.click(main, "Bottom continue with Kakao"))
        val members = Host.start(requireNotNull(Host.waitForStarted(main, 30))).also { Host.idle(it, 20) }
        assertTrue(Host.click(members, "Viewer"))
        screen = Host.start(requireNotNull(Host.waitForStarted(members, 30))) as MainNavActivity
        Host.idle(screen, 20)
    }

    @Test
    fun thePartyButtonOfADetailMakesAPartyAndOpensItsPlayerWithTheChat() {
        signIn()
        assertTrue(UserSession.getUser()!!.hasValidTicket())
        screen.getNavHostFragment().navController.navigate(
            ContentRelation(type = "contents", id = "m5001", contentTypeString = "movies").contentDetailDeeplink()
        )
        Host.idle(screen, 20)

        assertTrue(Host.click(screen, "WPlay party"))
        Host.idle(screen, 10)
        assertTrue(Host.texts(screen).toString(), "Viewer's watch party" in Host.texts(screen))
        assertTrue(Host.click(screen, "Party start button"))
        // The player opens and plays the party's content (it ends after the placeholder's 10 s).
        val player = screen.supportFragmentManager.findFragmentByTag(PlayerScreenFragment.TAG) as PlayerScreenFragment
        fun press() = screen.findViewById<android.view.View>(com.lorsatra.wplay.R.id.play_pause_container)!!.performClick()
        fun until(state: Class<*>) = repeat(40) { if (!state.isInstance(player.viewModel.playbackState.value)) Host.frame(screen) }
        until(PlaybackState.Playing::class.java)
        // On this host the player may come up paused: a press then plays it.
        if (player.viewModel.playbackState.value !is PlaybackState.Playing) {
            press()
            until(PlaybackState.Playing::class.java)
        }

        val party = synchronized(server.data) {
            server.data.list("parties").map { it.asJsonObject }.single { it.get("name").asString == "Viewer's watch party" }
        }
        assertEquals("m5001", party.get("content").asString)
        assertEquals("u7001", party.get("host").asString)
        assertNotNull(player.childFragmentManager.findFragmentByTag("PortraitChatFragment") as? PortraitChatFragment)
        assertTrue(Host.texts(screen).toString(), "Viewer's watch party" in Host.texts(screen))

        // The party is made playing: the host pauses it and plays it again from the player's button, and each
        // press reaches the party sync server.
        fun status() = synchronized(server.data) { server.data.find("parties", "code", party.get("code").asString)["play_status"].asString }
        // The sync server takes each press a moment after the player shows it.
        fun until(status: String) = repeat(20) { if (status() != status) Host.frame(screen) }
        press()
        until(PlaybackState.Paused::class.java)
        until("pause")
        assertEquals("pause", status())
        press()
        until(PlaybackState.Playing::class.java)
        until("play")
        assertEquals("play", status())
    }

    @Test
    fun aPartyRowOfTheTheaterShowsItsSummaryAndPartyWhichOpensIntoItsPlayer() {
        // A party row of one's own in the theater's rows: the viewer's own party, and the row's summary.
        server.data.`object`("browse").getAsJsonObject("tvod").getAsJsonArray("rows").add(JsonParser.parseString(
            """{"title":"My watch parties","cell_type":"party","filter":["all"],"parties":["pa1001"],"summary":{"message1":"1 party of mine","message2":"Join again"}}"""))
        signIn()
        assertTrue(Host.click(screen, "Theater tab"))
        Host.idle(screen, 20)
        assertTrue(Host.texts(screen).toString(), Host.texts(screen).containsAll(listOf("My watch parties", "1 party of mine", "Join again", "Harbor Lights watch night")))
        assertTrue(Host.click(screen, "Harbor Lights watch night"))
        Host.idle(screen, 20)
        assertTrue(Host.click(screen, "Enter party"))
        Host.idle(screen, 20)
        assertNotNull(screen.supportFragmentManager.findFragmentByTag(PlayerScreenFragment.TAG))
        assertTrue(Host.texts(screen).toString(), Host.texts(screen).containsAll(listOf("Harbor Lights watch night", "Send a message")))
    }
}
