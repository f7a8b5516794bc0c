package com.lorsatra.wplay.rating

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import app.network3.ErrorReporter
import app.network3.Logger2
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.malt_android.component.cell.MaltRatingCell
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import host.Host
import localserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rating tab as a signed-in viewer opens it from the bottom navigation: what the viewer
 * played and has not rated comes first, then the contents to rate, under a header across the row; a star
 * given there is kept by the server and counted on the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [host.ColorSpaceBitmapShadow::class])
class RatingTabTest {
    private lateinit var server: ApiServer

    @Before fun start() { server = Host.startServer() }

    @After fun stop() = Host.stopServer()

    private fun <T : View> all(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun theRatingTabListsTheUnratedPlaysFirstAndKeepsAStarGivenThere() {
        synchronized(server.data) {
            // Played earlier: a season's episode and a movie; another profile rated the season.
            val plays = server.data.`object`("activity").getAsJsonArray("plays")
            plays.add(JsonParser.parseString("""{"user": "u7001", "content": "e1002", "position": 4}"""))
            plays.add(JsonParser.parseString("""{"user": "u7001", "content": "m5002", "position": 10}"""))
        }
        var screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        // Crash reports go to Crashlytics, a service that is not rebuilt here.
        Logger2.exceptionLogger = object : ErrorReporter {
            override fun logException(t: Throwable) = Unit
            override fun setCustomKey(key: String, value: String) = Unit
        }
        Host.signIn("viewer@localhost")
        UserSession.setUser(app.mapper2.UserMapper.toDto(Gson().fromJson("""{"code": "u7001", "name": "Viewer"}""", UserResponse::class.java)))
        // The main screen starts again for the signed-in account, as after a sign-in.
        screen = Host.start(Intent(Host.app, MainNavActivity::class.java)) as MainNavActivity
        screen.binding.bottomNav.selectedItemId = R.id.rating_tab
        Host.idle(screen, 30)

        val videos = listOf("Harbor Lights", "Winter Road", "Paper Moon Station", "Night Garden", "Sealed Archive")
        val texts = Host.texts(screen)
        println("The rating tab shows $texts")
        assertEquals(listOf("Harbor Lights", "Night Garden") + videos, texts.filter { it in videos })
        assertTrue(texts.contains("0"))
        // Each cell shows its poster, then its title, subtitle and stars one below the other.
        val cell = all(screen.window.decorView, MaltRatingCell::class.java).first { it.isShown }.binding
        assertEquals(listOf(cell.photo, cell.title, cell.subtitle, cell.ratingBar), listOf(cell.photo, cell.title, cell.subtitle, cell.ratingBar).sortedBy { Host.bounds(it).top })
        assertTrue(Host.bounds(cell.title).top >= Host.bounds(cell.photo).bottom && Host.bounds(cell.ratingBar).top >= Host.bounds(cell.subtitle).bottom)
        // The five stars fit the cell, and the header takes the whole row above the cells.
        val cellBounds = Host.bounds(cell.root)
        assertTrue(Host.bounds(cell.ratingBar).let { it.left >= cellBounds.left && it.right <= cellBounds.right })
        val header = all(screen.window.decorView, android.widget.TextView::class.java).first { it.isShown && it.text == "Video list view model" }.parent as View
        assertTrue(Host.bounds(header).width() >= 3 * cellBounds.width())

        // Four of five stars for the first unrated play, as a finger gives them.
        val bar = all(screen.window.decorView, RatingBar::class.java).first { it.isShown }
        val time = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, bar.width * 0.7f, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, bar.width * 0.7f, bar.height / 2f, 0))
        Host.idle(screen, 20)

        val ratings = synchronized(server.data) {
            server.data.`object`("activity").getAsJsonArray("ratings").map { it.asJsonObject }.filter { it["user"].asString == "u7001" }
        }
        assertEquals(listOf("s1001" to 4f), ratings.map { it["content"].asString to it["rating"].asFloat })
        assertTrue(Host.texts(screen).contains("1"))
    }
}
