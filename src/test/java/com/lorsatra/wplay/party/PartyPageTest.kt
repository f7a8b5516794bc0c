package com.lorsatra.wplay.party

import android.content.Intent
import android.net.Uri
import com.lorsatra.wplay.MainNavActivity
import host.Host
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The party page as a signed-in user opens it from a party link (a push or a banner hands the app
 * nav://parties): the page shows the server's summary, its rows and the parties each row lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PartyPageTest {
    @After
    fun stop() = Host.stopServer()

    @Test
    fun aPartyLinkOpensThePartyPageWithItsRowsAndParties() {
        Host.startServer()
        Host.app.getSharedPreferences("PrefUtil\$Session", 0).edit()
            .putString("user", """{"code":"u7001","name":"Viewer","email":"viewer@localhost"}""").commit()
        val activity = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity

        activity.handleDeeplink(Uri.parse("nav://parties?referrer=/push"))
        Host.idle(activity, 20)

        val shown = Host.texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "2 parties are on", "Watching now", "Harbor Lights watch night", "Paper Moon Station rewatch",
        )))
    }
}
