package com.lorsatra.wplay.billing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.playback.settings.PurchaseNavigator
import com.lorsatra.domain.cash.entity.SalesCode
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

/**
 * The TV's purchase page of a theater sale (TvScreen.PURCHASE_CONTENT, which the TV's sales navigator opens):
 * the sale's price, the account's coupon that the server recommends, taken off the price, the balance and, as
 * it falls short, the cash product that the server recommends charging first; the charge ends unpaid, as the
 * Play store stand-in sells nothing. A balance that covers the price pays with the account's cash.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [host.ColorSpaceBitmapShadow::class])
class TvPurchaseContentTest {
    private lateinit var server: ApiServer

    @Before fun start() { server = Host.startServer() }

    @After fun stop() = Host.stopServer()

    private fun openSalePage(): android.app.Activity {
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent("com.draverix.intent.scrbrResult").putExtra("deeplink", "contractId=box-1"))
            }
        }, IntentFilter("com.draverix.intent.scrbrCheck"))
        val start = Host.launch(Intent.CATEGORY_LEANBACK_LAUNCHER)
        val main = Host.start(NavigationRequest.with(start, TvScreen.MAIN).setBundle(TvArgsBuilder(start).build()).peekIntent())
        Host.idle(main, 20)
        PurchaseNavigator().goToPurchaseContentPage(main, "Night Garden and Sealed Archive", SalesCode("st9001"), "", false, "/theater")
        val page = Host.start(requireNotNull(Host.waitForStarted(main, 10)))
        Host.idle(page, 40)
        return page
    }

    @Test
    fun aSalesPurchasePageUsesTheCouponChargesTheMissingCashFirstAndTheChargeEndsUnpaid() {
        val page = openSalePage()
        val texts = Host.texts(page)
        println("the purchase page shows $texts")
        assertTrue(texts.toString(), texts.containsAll(listOf("Purchase", "Night Garden and Sealed Archive", "5,000 cash", "1,000 cash off a theater title", "Coupon", "Cash balance", "3,000 cash", "Total", "4,000 cash", "Cash needed", "Charge 1,000 cash")))
        assertTrue(Host.click(page, "Charge and buy"))
        Host.idle(page, 40)
        synchronized(server.data) {
            val invoice = server.data.list("invoices").single().asJsonObject
            assertEquals("sb1000", invoice["sales"].asJsonArray.single().asString)
            assertEquals("unpaid", invoice["status"].asString)
            assertEquals(0, server.data.`object`("activity")["purchases"].asJsonArray.size())
        }
    }

    @Test
    fun aBalanceThatCoversTheSalePaysWithCashLessTheCouponAndTheContentsBecomePurchases() {
        synchronized(server.data) { server.data.find("accounts", "code", "u7001").addProperty("cash", 5000) }
        val page = openSalePage()
        assertTrue(Host.click(page, "Buy"))
        var rounds = 0
        while (!Host.texts(page).contains("Purchase complete") && rounds++ < 60) Host.idle(page, 5)
        synchronized(server.data) {
            assertEquals("paid_with_cash", server.data.list("invoices").single().asJsonObject["status"].asString)
            assertEquals(1000, server.data.find("accounts", "code", "u7001")["cash"].asInt)
            assertTrue(server.data.find("sale_coupons", "code", "TC3001")["used"].asBoolean)
            val purchases = server.data.`object`("activity")["purchases"].asJsonArray.map { it.asJsonObject["content"].asString to it.asJsonObject["user"].asString }
            assertEquals(listOf("m5002" to "u7001", "m5003" to "u7001"), purchases)
        }
        assertTrue(Host.texts(page).toString(), Host.texts(page).contains("Purchase complete"))
    }
}
