package com.lorsatra.wplay.party

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.mapper2.UserMapper
import com.google.gson.Gson
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import org.robolectric.annotation.Config
import android.os.Looper
import app.chat.ChatMessage
import app.chat.ChatMessageType
import app.chat.ChatResultData
import app.di4.DaggerAppComponent
import app.party.model.PlayStatus
import com.google.gson.JsonParser
import com.lorsatra.wplay.BuildConfig
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import host.Host
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The party's chat and sync as a member's app runs them, through the app's component: joining a party
 * from the API, connecting its chat channel with the chat user the API hands out, sending a message that
 * another member's device receives and receiving that member's answer, and the host's pause reaching
 * the sync server. Assumes the signed-in user in the session preferences where the app keeps it, and its
 * session at the server.
 */
@RunWith(RobolectricTestRunner::class)
class PartyChatTest {
    private lateinit var component: DaggerAppComponent.AppComponentImpl
    private lateinit var server: localserver.ApiServer
    private val scope = CoroutineScope(Dispatchers.IO)

    @Before
    fun start() {
        server = Host.startServer()
        // The platform starts the app's process (its providers, the process lifecycle); then the signed-in
        // user is the one the session preferences keep, and the user brings the app forward.
        Host.startProcess()
        Host.app.getSharedPreferences("PrefUtil\$Session", 0).edit()
            .putString("user", """{"code":"u7001","name":"Viewer","email":"viewer@localhost"}""").commit()
        Robolectric.buildActivity(Activity::class.java).setup()
        component = Host.app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        Host.signIn("viewer@localhost")
    }

    @After
    fun stop() {
        scope.cancel()
        Host.stopServer()
    }

    private fun <T> await(what: String, get: () -> T?): T {
        repeat(150) {
            get()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        error("never: $what")
    }

    /** Another member's device in [channelUrl]: its chat account, logged in and entered; returns what it receives. */
    private fun otherMember(channelUrl: String): Pair<okhttp3.WebSocket, List<String>> {
        val http = OkHttpClient()
        val issued = http.newCall(
            Request.Builder().url(BuildConfig.CHAT_DOMAIN + "/v3/users/u9001/token")
                .post("""{"nickname":"Friend"}""".toRequestBody("application/json".toMediaType())).build()
        ).execute().body!!.string()
        val token = JsonParser.parseString(issued).asJsonObject["token"].asString
        val received = CopyOnWriteArrayList<String>()
        val socket = http.newWebSocket(
            Request.Builder().url(BuildConfig.CHAT_DOMAIN.replaceFirst("http", "ws") + "/?user_id=u9001&access_token=$token").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
                    received += text
                }
            },
        )
        await("the other member's login") { received.firstOrNull { it.startsWith("LOGI") } }
        socket.send("ENTR{\"channel_url\":\"$channelUrl\",\"req_id\":\"enter\"}\n")
        await("the other member's entry") { received.firstOrNull { it.startsWith("ENTR") } }
        return socket to received
    }

    @Test
    fun aMemberJoinsThePartyChatSendsAndReceivesAndTheHostsPauseReachesTheSyncServer() {
        val party = runBlocking { component.partyRepositoryProvider.get().getPartyData("pa1001", null) }.getOrThrow()
        val (other, otherReceived) = otherMember(party.channelId.value)

        val connecting = component.connectChatUseCaseProvider.get()(party.channelId.value).subscribeOn(Schedulers.io()).toFuture()
        val connected = await("the chat connection") { if (connecting.isDone) connecting.get() else null }
        assertEquals("Viewer", connected.chatNickName)
        assertTrue(connected.isHost)

        val results = CopyOnWriteArrayList<ChatResultData>()
        scope.launch { component.getChatResultDataUseCaseProvider.get()().collect { results += it } }
        val sending = component.sendMessageUseCaseProvider.get()(ChatMessage("hello party", ChatMessageType.MESSAGE, System.currentTimeMillis()))
            .subscribeOn(Schedulers.io()).toSingleDefault(Unit).toFuture()
        await("the send") { if (sending.isDone) sending.get() else null }
        val delivered = await("the other member's copy") { otherReceived.firstOrNull { it.startsWith("MESG") } }
        assertTrue(delivered, delivered.contains("\"message\":\"hello party\"") && delivered.contains("\"user_id\":\"u7001\""))

        other.send("MESG{\"channel_url\":\"${party.channelId.value}\",\"message\":\"hi back\",\"data\":\"{}\",\"custom_type\":\"MESSAGE\",\"req_id\":\"answer\"}\n")
        val answer = await("the answer") { results.filterIsInstance<ChatResultData.ReceiveMessage>().firstOrNull() }.value as ChatMessage
        assertEquals("hi back", answer.message)
        assertEquals("Friend", answer.sendUser!!.nickname)
        assertEquals(listOf("hello party", "hi back"), Host.chat!!.messages(party.channelId.value).map { it["message"].asString })

        // The sync socket's init message names this member's source, which play and pause carry.
        val sync = component.partySyncRepositoryProvider.get()
        val lifecycle = LifecycleRegistry(0L).apply { onNext(Lifecycle.State.Started) }
        val opened = CopyOnWriteArrayList<WebSocket.Event>()
        scope.launch { sync.connect(party.endPoint, lifecycle).collect { opened += it } }
        await("the sync socket") { opened.firstOrNull { it is WebSocket.Event.OnConnectionOpened<*> } }
        val state = CopyOnWriteArrayList<Any>()
        scope.launch { sync.observeSyncData().collect { state += it } }
        await("the sync init") { state.firstOrNull() }
        val paused = runBlocking { component.updatePlayStatusUseCaseProvider.get()(PlayStatus.PAUSE, party.token, 12) }
        assertEquals(PlayStatus.PAUSE, paused.getOrThrow())
        val played = runBlocking { component.updatePlayStatusUseCaseProvider.get()(PlayStatus.PLAY, party.token, 15) }
        assertEquals(PlayStatus.PLAY, played.getOrThrow())
        // The sync server keeps the party's state in the API server's data file.
        val stored = server.data.find("parties", "code", "pa1001")
        assertEquals("play", stored["play_status"].asString)
        assertEquals(15, stored["position"].asInt)
    }

    /** The member list, asked for before the chat has entered a channel, fails to fetch and is shown empty. */
    @Test
    fun theMemberListWhoseFetchFailsIsShownEmpty() {
        val members = component.chatRepositoryProvider.get().getPagedMemberList(emptyList())
        val shown = CopyOnWriteArrayList<androidx.paging.PagedList<*>>()
        members.observeForever { shown += it }
        // The first list is the placeholder shown while the first page loads; the loaded one follows it.
        assertEquals(0, await("the loaded member list") { shown.drop(1).firstOrNull() }.size)
    }

    /** Signs in from the start, opens the party page's party and enters it; the party player's screen. */
    private fun enterParty(): MainNavActivity {
        Host.installVideoDecoder()
        // The viewer holds a ticket, at the server as in the app's user: the party's play needs one.
        synchronized(server.data) { server.data.find("accounts", "code", "u7001").addProperty("ticket", "premium") }
        val screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        Host.signIn("viewer@localhost")
        UserSession.setUser(UserMapper.toDto(Gson().fromJson(
            """{"code":"u7001","name":"Viewer","current_ticket":{"type":"basic","current_context":"available"}}""", UserResponse::class.java)))
        screen.handleDeeplink(Uri.parse("nav://parties?referrer=/push"))
        Host.idle(screen, 20)
        assertTrue(Host.click(screen, "Harbor Lights watch night"))
        Host.idle(screen, 10)
        assertTrue(Host.click(screen, "Enter party"))
        Host.idle(screen, 40)
        return screen
    }

    /** Opens [chat]'s input, sends [text] and returns what its list shows. */
    private fun send(screen: MainNavActivity, chat: View, text: String): List<String> {
        chat.findViewById<View>(R.id.chat_info_text)!!.performClick()
        Host.idle(screen, 2)
        chat.findViewById<EditText>(R.id.input_chat)!!.setText(text)
        Host.idle(screen, 2)
        // A finger's tap where the send button shows its icon.
        val send = chat.findViewById<android.widget.ImageView>(R.id.send_button)!!
        assertTrue(send.drawable != null && send.isShown)
        val (left, top, right, bottom) = bounds(send)
        val time = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            screen.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, it, (left + right) / 2f, (top + bottom) / 2f, 0))
        }
        Host.idle(screen, 10)
        return Host.texts(chat.findViewById<View>(R.id.chatListView)!!)
    }

    /** Where [view] lies in its window: left, top, right, bottom. */
    private fun bounds(view: View): List<Int> {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return listOf(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /**
     * The portrait party player shows its video at the top at 16:9 and the chat below it, down to the screen's
     * bottom; in that chat, the message a user types and sends is shown in the list right away.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp", shadows = [host.ColorSpaceBitmapShadow::class])
    fun aMessageSentInThePortraitPlayersChatBelowTheVideoIsShownInItsList() {
        val screen = enterParty()
        val chat = screen.findViewById<View>(R.id.portrait_chat_container)!!
        val (videoLeft, videoTop, videoRight, videoBottom) = bounds(screen.findViewById(R.id.player_fragment)!!)
        val (chatLeft, chatTop, chatRight, chatBottom) = bounds(chat)
        val player = bounds(screen.findViewById<View>(R.id.player_fragment)!!.parent as View)
        assertEquals(listOf(player[0], player[1], player[2]), listOf(videoLeft, videoTop, videoRight))
        assertEquals((videoRight - videoLeft) * 9 / 16.0, (videoBottom - videoTop).toDouble(), 1.0)
        assertEquals(listOf(videoLeft, videoBottom, videoRight, player[3]), listOf(chatLeft, chatTop, chatRight, chatBottom))
        val shown = send(screen, chat, "hello party")
        assertTrue(shown.toString(), shown.any { it.trim() == "Viewer: hello party" })
        // The message is drawn at a reading size (the chat's text sizes), not in headline type.
        val message = Host.views(chat).filterIsInstance<android.widget.TextView>().first { it.text.toString().trim() == "Viewer: hello party" }
        val sp = message.textSize / message.resources.displayMetrics.scaledDensity
        assertTrue("the message is drawn at $sp sp", sp in 12f..20f)
        // The mic panel, opened, closed and opened again while it is still fading out, stays shown.
        val panel = screen.findViewById<com.lorsatra.wplay.party.view.PortraitPartyMicVolumePanel>(R.id.micVolumePanel)!!
        panel.toggle(); Host.idle(screen, 1); panel.toggle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        panel.toggle(); Host.idle(screen, 1)
        assertEquals(View.VISIBLE, panel.visibility)
    }

    /**
     * The party player turned to landscape (its transform button) shows the chat at its end side: once the
     * controls are tapped away, a message typed and sent there is shown in its list and reaches another member.
     */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land", shadows = [host.ColorSpaceBitmapShadow::class])
    fun aMessageSentInTheLandscapePlayersChatIsShownInItsListAndReachesAnotherMember() {
        val screen = enterParty()
        screen.findViewById<View>(R.id.transform_screen_full)!!.performClick()
        Host.idle(screen, 20)
        val (_, otherReceived) = otherMember("party_pa1001")
        fun all(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        screen.supportFragmentManager.fragments.flatMap { all(it) }
            .filterIsInstance<com.lorsatra.wplay.ui.player.control_ui.on_screen.PlayerOnScreenControlUiFragment>().single().presenter.performSingleTap()
        Host.idle(screen, 4)
        val chat = screen.findViewById<View>(R.id.chat_container)!!
        val shown = send(screen, chat, "hello land")
        assertTrue(shown.toString(), shown.containsAll(listOf("Viewer", "hello land")))
        val delivered = await("the other member's copy") { otherReceived.firstOrNull { it.startsWith("MESG") } }
        assertTrue(delivered, delivered.contains("\"message\":\"hello land\""))
    }

    /**
     * The host hides a member's messages: a long press on the member's message opens the member's options,
     * whose hide asks for a confirmation; its apply takes the member's messages out of the list.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp", shadows = [host.ColorSpaceBitmapShadow::class])
    fun theHostHidesAMembersMessagesOnceConfirmed() {
        val screen = enterParty()
        val chat = screen.findViewById<View>(R.id.portrait_chat_container)!!
        send(screen, chat, "hello party")
        val (other, _) = otherMember("party_pa1001")
        other.send("MESG{\"channel_url\":\"party_pa1001\",\"message\":\"hi back\",\"data\":\"{}\",\"custom_type\":\"MESSAGE\",\"req_id\":\"answer\"}\n")
        val list = chat.findViewById<View>(R.id.chatListView)!!
        repeat(60) { if (Host.texts(list).none { "hi back" in it }) Host.frame(screen) }
        assertTrue(Host.views(list).filterIsInstance<TextView>().first { "hi back" in it.text }.performLongClick())
        Host.idle(screen, 4)
        assertTrue(Host.texts(screen).toString(), Host.click(screen, screen.getString(R.string.party_member_hide)))
        assertTrue(Host.texts(screen).toString(), Host.click(screen, screen.getString(R.string.party_member_apply)))
        assertTrue(Host.texts(list).toString(), Host.texts(list).none { "hi back" in it })
    }
}
