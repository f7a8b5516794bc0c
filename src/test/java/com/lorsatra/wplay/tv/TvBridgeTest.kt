package com.lorsatra.wplay.tv

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import com.lorsatra.wplay.helpers.UserSession
import host.Host
import localserver.ApiServer
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The TV menu's Contents item (a bridge screen toward buying): it shows the data file's purchase bridge,
 * its title, items and action, and Left from its action goes back to the menu; its action opens the plans, and a
 * plan of several ticket types its ticket picker, whose tickets end unpaid. A suspended account's Retry shows the retry bridge.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [host.ColorSpaceBitmapShadow::class], qualifiers = "w960dp-h540dp")
class TvBridgeTest {
    companion object {
        private lateinit var server: ApiServer

        @JvmStatic @BeforeClass fun startServer() { server = Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    private val shown = listOf("Own the contents you love", "Buy a movie or a season once, watch it any time",
        "Pay with your cash balance", "Watch on your phone and your TV", "Purchase")

    /** The main screen with the menu's [item] open, once it shows [shown]. */
    private fun openContents(item: String = "Contents", shown: List<String> = this.shown): Activity {
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent("com.draverix.intent.scrbrResult").putExtra("deeplink", "contractId=box-1"))
            }
        }, IntentFilter("com.draverix.intent.scrbrCheck"))
        val start = Host.launch(Intent.CATEGORY_LEANBACK_LAUNCHER)
        val main = Host.start(NavigationRequest.with(start, TvScreen.MAIN).setBundle(TvArgsBuilder(start).build()).peekIntent())
        repeat(20) { if (!Host.texts(main).contains("New this week")) Host.frame(main) }
        // The screens that the start asked for on its way are behind the user.
        while (shadowOf(Host.app).nextStartedActivity != null) continue
        Host.openTvMenu(main, item)
        assertTrue(Host.texts(main).toString(), Host.click(main, item))
        repeat(20) { if (!Host.texts(main).containsAll(shown)) Host.frame(main) }
        return main
    }

    @Test
    fun contentsOfTheMenuShowsThePurchaseBridgeAndLeftReturnsToTheMenu() {
        val main = openContents()
        val texts = Host.texts(main)
        println("Contents shows:\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(texts.toString(), texts.containsAll(shown) && "Setting" !in texts)
        // The action holds the focus; Left from it opens the menu again.
        Host.openTvMenu(main, "Setting")
        assertTrue(Host.texts(main).toString(), Host.click(main, "Setting"))
    }

    /** The bridge's Purchase opens the data file's plans; a plan's purchase finds nothing in the store and ends unpaid. */
    @Test
    fun purchaseOfTheBridgeShowsThePlansAndAPlansPurchaseEndsUnpaid() {
        val main = openContents()
        assertTrue(Host.click(main, "Purchase"))
        val plans = Host.start(requireNotNull(Host.waitForStarted(main)))
        val offered = listOf("Basic", "₩7,900 a month", "Every film and series in HD on one screen at a time.",
            "Premium", "₩12,900 a month", "Every film and series in 4K on four screens at once, with downloads.")
        repeat(20) { if (!Host.texts(plans).containsAll(offered)) Host.frame(plans) }
        println("Purchase shows:\n" + Host.texts(plans).joinToString("\n") { "  $it" })
        assertTrue(Host.texts(plans).toString(), Host.texts(plans).containsAll(offered))
        assertTrue(Host.click(plans, "Basic"))
        repeat(20) { if ("Payment failed" !in Host.texts(plans)) Host.frame(plans) }
        assertTrue(Host.texts(plans).toString(), Host.texts(plans).contains("Payment failed"))
        assertNull(UserSession.getUser()?.currentTicket)
    }

    /** The ticket picker of the data file's plan "premium", given several ticket types ("tickets"). */
    private fun openTicketPicker(): Activity {
        synchronized(server.data) {
            server.data.find("plans", "ticket_type", "premium").add("tickets", JsonParser.parseString("""[{"month": 1, "price": 12900}, {"month": 12, "price": 129000}]"""))
        }
        val main = openContents()
        assertTrue(Host.click(main, "Purchase"))
        val plans = Host.start(requireNotNull(Host.waitForStarted(main)))
        repeat(20) { if ("Premium" !in Host.texts(plans)) Host.frame(plans) }
        assertTrue(Host.click(plans, "Premium"))
        val tickets = Host.start(requireNotNull(Host.waitForStarted(plans)))
        repeat(20) { if ("One month" !in Host.texts(tickets)) Host.frame(tickets) }
        return tickets
    }

    /**
     * A plan of several ticket types opens the ticket picker, which lists them; a ticket's purchase finds nothing
     * in the store and ends unpaid with the app's failure message, on the picker.
     */
    @Test
    fun aPlanOfSeveralTicketTypesOpensTheTicketPickerWhoseTicketEndsUnpaid() {
        val tickets = openTicketPicker()
        // Each ticket shows its months and, for more than one month, its price a month, side by side on a TV's screen.
        val listed = listOf("Ticket purchase", "Aos tv n month format 1", "₩12,900", "One month",
            "Aos tv n month format 12", "Aos like price per one month ₩10,750", "Every n month 12")
        repeat(20) { if (!Host.texts(tickets).containsAll(listed)) Host.frame(tickets) }
        assertTrue(Host.texts(tickets).toString(), Host.texts(tickets).containsAll(listed))
        assertTrue(Host.click(tickets, "One month"))
        repeat(20) { if ("Payment failed" !in Host.texts(tickets)) Host.frame(tickets) }
        assertTrue(Host.texts(tickets).toString(), Host.texts(tickets).containsAll(listOf("Payment failed", "The payment was not completed, and nothing was charged.")))
        assertFalse(tickets.isFinishing)
        assertNull(UserSession.getUser()?.currentTicket)
    }

    /** A ticket whose plan is no longer sold when it is chosen (the server has no store product for it) gets the app's failure message. */
    @Test
    fun aTicketOfAPlanNoLongerSoldFailsWithTheAppsMessage() {
        val tickets = openTicketPicker()
        val premium = server.data.find("plans", "ticket_type", "premium")
        synchronized(server.data) { server.data.list("plans").remove(premium) }
        try {
            assertTrue(Host.click(tickets, "One month"))
            repeat(20) { if (ShadowToast.getTextOfLatestToast() == null) Host.frame(tickets) }
            assertEquals("Payment failed", ShadowToast.getTextOfLatestToast())
            assertNull(UserSession.getUser()?.currentTicket)
        } finally {
            synchronized(server.data) { server.data.list("plans").add(premium) }
        }
    }

    /**
     * An account whose order is held (a failed payment) is suspended: the menu's Retry opens the data file's retry
     * bridge, whose Pay again retries the payment, a charge that stays unpaid: the app shows its failure and the order stays held.
     */
    @Test
    fun retryOfASuspendedAccountOpensTheRetryBridgeWhosePaymentStaysUnpaid() {
        val account = server.data.find("accounts", "code", "u7001")
        synchronized(server.data) { account.add("order", JsonParser.parseString("""{"id": 31, "type": "card", "status": "held", "display_name": "Basic"}""")) }
        try {
            val retry = listOf("Your membership's payment did not go through", "Pay again to go on watching", "Pay again")
            val main = openContents("Retry", retry)
            println("Retry shows:\n" + Host.texts(main).joinToString("\n") { "  $it" })
            assertTrue(Host.texts(main).toString(), Host.texts(main).containsAll(retry))
            assertTrue(Host.click(main, "Pay again"))
            val failed = Host.start(requireNotNull(Host.waitForStarted(main))).also { Host.idle(it) }
            assertTrue(Host.texts(failed).toString(), Host.texts(failed).contains("Sb success login result fail"))
            assertEquals("held", synchronized(server.data) { account["order"].asJsonObject["status"].asString })
        } finally {
            synchronized(server.data) { account.remove("order") }
        }
    }
}
