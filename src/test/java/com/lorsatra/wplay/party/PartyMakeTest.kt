package com.lorsatra.wplay.party

import android.content.Intent
import app.network3.ErrorReporter
import app.network3.Logger2
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.contentDetailDeeplink
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.party.chat.portrait.PortraitChatFragment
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

/**
 * A party as a subscribed viewer makes it from a content's detail: the party button opens the make
 * dialog with the suggested name, starting it makes the party at the server with the viewer as its
 * host, and the player opens with the party's name and its chat; the host's play reaches the sync server.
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
    fun stop() = Host.stopServer()

    @Test
    fun thePartyButtonOfADetailMakesAPartyAndOpensItsPlayerWithTheChat() {
        screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        // Crash reports go to Crashlytics, a service that is not rebuilt here.
        Logger2.exceptionLogger = object : ErrorReporter {
            override fun logException(t: Throwable) = Unit
            override fun setCustomKey(key: String, value: String) = Unit
        }
        Host.signIn("viewer@localhost")
        // The viewer holds a ticket: a party of a content needs one, as its play does.
        val user = com.google.gson.Gson().fromJson(
            """{"code": "u7001", "name": "Viewer", "current_ticket": {"type": "basic", "current_context": "available"}}""",
            UserResponse::class.java,
        )
        UserSession.setUser(app.mapper2.UserMapper.toDto(user))
        screen.getNavHostFragment().navController.navigate(
            ContentRelation(type = "contents", id = "m5001", contentTypeString = "movies").contentDetailDeeplink()
        )
        Host.idle(screen, 20)

        assertTrue(Host.click(screen, "WPlay party"))
        Host.idle(screen, 10)
        assertTrue(Host.texts(screen).toString(), "Viewer's watch party" in Host.texts(screen))
        assertTrue(Host.click(screen, "Party start button"))
        Host.idle(screen, 40)

        val party = synchronized(server.data) {
            server.data.list("parties").map { it.asJsonObject }.single { it.get("name").asString == "Viewer's watch party" }
        }
        assertEquals("m5001", party.get("content").asString)
        assertEquals("u7001", party.get("host").asString)
        val chat = screen.supportFragmentManager.findFragmentByTag("PlayerScreen")!!
            .childFragmentManager.findFragmentByTag("PortraitChatFragment") as? PortraitChatFragment
        assertNotNull(chat)
        assertTrue(Host.texts(screen).toString(), "Viewer's watch party" in Host.texts(screen))

        // The host's play, from the player's play button, reaches the party sync server.
        screen.findViewById<android.view.View>(com.lorsatra.wplay.R.id.play_pause_container)!!.performClick()
        Host.idle(screen, 10)
        assertEquals("play", synchronized(server.data) { server.data.find("parties", "code", party.get("code").asString)["play_status"].asString })
    }
}
