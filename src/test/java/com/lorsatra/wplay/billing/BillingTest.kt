package com.lorsatra.wplay.billing

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.network3.ErrorReporter
import app.network3.Logger2
import com.lorsatra.billing.PurchasedRestoreWorker
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.contentDetailDeeplink
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.BuildConfig
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.helpers.UserSession
import host.Host
import java.net.URL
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
 * The purchase pages as a signed-in viewer without a membership reaches them. Their pages are the web
 * domain's (the server replacement's), shown in the app's web view; the host's web view runs no page, so
 * a test reads the page the web view loads and presses its button by calling the app's JavaScript bridge
 * as the page does. Google Play Billing is not rebuilt and the host has no store, so every purchase
 * ends in the app's own failure path, unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [host.ColorSpaceBitmapShadow::class])
class BillingTest {
    private lateinit var server: ApiServer
    private lateinit var screen: MainNavActivity
    private val nav get() = screen.getNavHostFragment().navController

    @Before
    fun start() {
        server = Host.startServer()
        Host.forgetWorkManager()
    }

    /**
     * The app queues its start's restore on another thread as it is created, before @Before runs: a WorkManager
     * kept from this test would take it into this test's database, gone with it.
     */
    @After
    fun stop() {
        Host.stopServer()
        Host.forgetWorkManager()
    }

    private fun signIn() {
        screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        // Crash reports go to Crashlytics, a service that is not rebuilt here.
        Logger2.exceptionLogger = object : ErrorReporter {
            override fun logException(t: Throwable) = Unit
            override fun setCustomKey(key: String, value: String) = Unit
        }
        Host.signIn("viewer@localhost")
        val user = com.google.gson.Gson().fromJson("""{"code": "u7001", "name": "Viewer"}""", UserResponse::class.java)
        UserSession.setUser(app.mapper2.UserMapper.toDto(user))
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /** The screen that [intent] starts, with the url its web view loaded. */
    private fun openWebPage(intent: Intent?): Pair<FragmentActivity, WebView> {
        val page = Host.start(requireNotNull(intent) { "no page was opened" }) as FragmentActivity
        Host.idle(page)
        return page to webView(page.window.decorView)!!
    }

    /** The next screen that [activity] starts, past the notification permission request that the main screen makes. */
    private fun nextScreen(activity: android.app.Activity): Intent? {
        repeat(3) {
            val intent = Host.waitForStarted(activity, 30) ?: return null
            if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") return intent
        }
        return null
    }

    /** What the web view's page calls on the app's bridge (window.android) when its button is pressed. */
    private fun press(web: WebView, method: String, vararg args: String) {
        val bridge = shadowOf(web).getJavascriptInterface("android")
        bridge.javaClass.getMethod(method, *args.map { String::class.java }.toTypedArray()).invoke(bridge, *args)
    }

    @Test
    fun subscribeToWatchOpensThePlansAndAStartedSubscriptionEndsUnpaid() {
        signIn()
        nav.navigate(ContentRelation(type = "contents", id = "m5001", contentTypeString = "movies").contentDetailDeeplink())
        Host.idle(screen, 20)
        assertTrue(Host.click(screen, "Subscribe to watch"))
        val (page, web) = openWebPage(Host.waitForStarted(screen, 30))
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(BuildConfig.WEB_DOMAIN + "/purchase", url)
        val html = URL(url).readText()
        assertTrue(html.contains("Basic") && html.contains("Premium") && html.contains("android.purchase('premium')"))
        press(web, "purchase", "premium")
        Host.idle(page, 40)
        val texts = Host.texts(page)
        println("after the purchase the page shows $texts")
        // The store sells none of the plans' products (host.ShadowPlayBilling), and the purchase ends in the app's failure dialog.
        assertTrue(texts.any { it.contains("PRODUCT_DETAILS_IS_NULL_OR_EMPTY") })
        assertTrue("OK" in texts)
    }

    /**
     * As the app starts, it connects its billing client and then queues the purchase restore, which asks
     * the store for this user's purchases: a store that holds none (host.ShadowPlayBilling) leaves nothing
     * to restore, and the restore's work ends with that result.
     */
    @Test
    fun theStartsPurchaseRestoreFindsNothingInAStoreWithoutPurchases() {
        signIn()
        // The work runs on WorkManager's own threads, in real time.
        fun restores() = WorkManager.getInstance(screen).getWorkInfosForUniqueWork(PurchasedRestoreWorker.UNIQUE_WORK_NAME).get()
        repeat(100) { if (restores().run { isEmpty() || any { !it.state.isFinished } }) Host.frame(screen) }
        val restores = restores()
        // One restore per start of the app (the launch, and the sign-in's).
        assertTrue(restores.isNotEmpty())
        assertTrue("$restores", restores.all { it.state == WorkInfo.State.SUCCEEDED })
        assertTrue(restores.all { it.outputData.getString(PurchasedRestoreWorker.KEY_WORK_RESULT) == "empty" })
    }

    /** The cash charge page, as the cash guide's link and a buy-now's shortfall open it; a product's charge ends unpaid. */
    @Test
    fun theChargePageListsTheServersCashProductsWithTheBalance() {
        signIn()
        BillingNavigatorImpl().goToChargingCashPage(screen, app.transaction.TransactionType.CHARGE)
        val (page, web) = openWebPage(Host.waitForStarted(screen, 10))
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(BuildConfig.WEB_DOMAIN + "/cash/charge", url)
        // Fetched as the web view does, with the app's session cookie.
        val html = URL(url).readText()
        println("charge page: $html")
        assertTrue(html.contains("3,000 cash") && html.contains("1,000 cash") && html.contains("5,000 cash"))
        // A product's button reaches the charge page's own bridge: the server issues an invoice, which the
        // store never pays (it sells none of the products), and the app shows its failure dialog.
        press(web, "onClickCashItem", "sb1000", "[\"cash_1000\"]")
        Host.idle(page, 40)
        val texts = Host.texts(page)
        println("after the charge the page shows $texts")
        synchronized(server.data) {
            val invoice = server.data.list("invoices").single().asJsonObject
            assertEquals("sb1000", invoice["sales"].asJsonArray.single().asString)
            assertEquals("unpaid", invoice["status"].asString)
            assertEquals(3000, server.data.find("accounts", "code", "u7001")["cash"].asInt)
        }
        assertTrue("Charge failed" in texts)
    }

    /**
     * The cash guide, as the settings' cash row opens it (the navigator's default page): the balance and the
     * products, and a link on to the charge page (the page that a charge opens), which the web view opens in place.
     */
    @Test
    fun theCashGuideLinksOnToTheChargePage() {
        signIn()
        BillingNavigatorImpl().goToChargingCashPage(screen)
        val (_, web) = openWebPage(Host.waitForStarted(screen, 10))
        val guide = shadowOf(web).lastLoadedUrl
        assertEquals(BuildConfig.WEB_DOMAIN + "/cash/guide", guide)
        val html = URL(guide).readText()
        assertTrue(html.contains("3,000 cash") && html.contains("5,000 cash") && !html.contains("onClickCashItem"))
        // A tap on the link: the page it names, the one that a charge opens.
        val link = URL(URL(guide), Regex("<a [^>]*href=\"([^\"]*)\"").find(html)!!.groupValues[1]).toString()
        assertEquals(BuildConfig.WEB_DOMAIN + Host.app.getString(com.lorsatra.wplay.R.string.cash_charge_guide), link)
        assertTrue(URL(link).readText().contains("android.onClickCashItem('sb1000'"))
    }

    /** The coupon page, as the settings' coupon menu and a nav://coupon link open it; its form posts the code. */
    @Test
    fun aCouponCodeIsAcceptedOnceAndAnUnknownCodeIsRefused() {
        signIn()
        BillingNavigatorImpl().goToCouponPage(screen)
        val (_, web) = openWebPage(Host.waitForStarted(screen, 10))
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(BuildConfig.WEB_DOMAIN + "/coupon", url)
        fun register(code: String): String {
            val connection = URL(url).openConnection() as java.net.HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write("code=$code".toByteArray()) }
            return connection.inputStream.bufferedReader().readText()
        }
        assertTrue(URL(url).readText().contains("<form method=\"post\" action=\"/coupon\">"))
        assertTrue(register("NOSUCHCODE").contains("The coupon code NOSUCHCODE does not exist."))
        assertTrue(register("welcome1000").contains("1,000 cash was added. You now have 4,000 cash."))
        assertTrue(register("WELCOME1000").contains("The coupon code WELCOME1000 has already been used."))
        synchronized(server.data) {
            assertEquals(4000, server.data.find("accounts", "code", "u7001")["cash"].asInt)
        }
    }

    /**
     * The theater tab, with its filter tabs, and its bundle: its sales dialog lists the sale's contents and
     * price, and buying it opens the sale's payment page, whose charge of the missing cash ends unpaid.
     */
    @Test
    fun theTheaterTabsBundleOpensItsSalesAndItsPurchaseEndsUnpaid() {
        signIn()
        assertTrue(Host.click(screen, "Theater tab"))
        Host.idle(screen, 20)
        val tab = Host.texts(screen)
        println("theater tab shows $tab")
        assertTrue(tab.containsAll(listOf("All", "Movies", "Now in theaters", "Night Garden", "Double bills", "Night Garden and Sealed Archive")))
        // The theater's filter tabs: Movies leaves out the bundle's row.
        assertTrue(Host.click(screen, "Movies"))
        Host.idle(screen, 20)
        assertTrue("Double bills" !in Host.texts(screen))
        assertTrue(Host.click(screen, "All"))
        Host.idle(screen, 20)
        assertTrue(Host.click(screen, "Night Garden and Sealed Archive"))
        Host.idle(screen, 20)
        val sales = Host.texts(screen)
        println("sales dialog shows $sales")
        assertTrue(sales.containsAll(listOf("Night Garden and Sealed Archive (2)", "Night Garden", "Sealed Archive")))
        assertTrue(Host.click(screen, sales.first { it.startsWith("5,000 cash") }))
        val (page, web) = openWebPage(Host.waitForStarted(screen, 10))
        val url = shadowOf(web).lastLoadedUrl
        println("payment page $url")
        assertTrue(url.startsWith(BuildConfig.WEB_DOMAIN + "/purchase/sales/st9001?"))
        val html = URL(url).readText()
        println("payment page: $html")
        assertTrue(html.contains("You have 3,000 cash.") && html.contains("2,000 cash more is needed: 5,000 cash is charged first."))
        val request = Regex("android.onRequestPurchase\\('([^']*)'\\)").find(html)!!.groupValues[1].replace("&quot;", "\"")
        press(web, "onRequestPurchase", request)
        Host.idle(page, 40)
        val texts = Host.texts(page)
        println("after the purchase the page shows $texts")
        assertTrue("Purchase failed" in texts)
        synchronized(server.data) {
            val invoice = server.data.list("invoices").single().asJsonObject
            assertEquals("sb5000", invoice["sales"].asJsonArray.single().asString)
            assertEquals("unpaid", invoice["status"].asString)
            assertEquals(0, server.data.`object`("activity")["purchases"].asJsonArray.size())
        }
    }

    /** A theater content's detail offers its purchase, which opens the payment page of the sales that sell it. */
    @Test
    fun aTheaterContentsBuyOpensThePaymentPageOfTheSalesThatSellIt() {
        signIn()
        nav.navigate(ContentRelation(type = "contents", id = "m5002", contentTypeString = "movies").contentDetailDeeplink())
        Host.idle(screen, 20)
        println("detail shows " + Host.texts(screen))
        assertTrue(Host.click(screen, "Buy"))
        val (_, web) = openWebPage(Host.waitForStarted(screen, 30))
        val url = shadowOf(web).lastLoadedUrl
        println("payment page $url")
        assertTrue(url.startsWith(BuildConfig.WEB_DOMAIN + "/purchase/contents/m5002?"))
        val html = URL(url).readText()
        assertTrue(html.contains("Night Garden and Sealed Archive") && html.contains("android.onRequestPurchase("))
    }

    /** A theater content's gift (the icon beside its Buy, labelled by its tooltip) opens its gift payment page, whose charge ends unpaid. */
    @Test
    fun aTheaterContentsGiftOpensItsGiftPaymentPageAndItsChargeEndsUnpaid() {
        signIn()
        nav.navigate(ContentRelation(type = "contents", id = "m5002", contentTypeString = "movies").contentDetailDeeplink())
        Host.idle(screen, 20)
        assertTrue(Host.clickLabelled(screen, "Give it as a gift"))
        val (page, web) = openWebPage(nextScreen(screen))
        val url = shadowOf(web).lastLoadedUrl
        println("gift payment page $url")
        assertTrue(url.startsWith(BuildConfig.WEB_DOMAIN + "/gift/contents/m5002?"))
        val html = URL(url).readText()
        val request = Regex("android.onRequestPurchase\\('([^']*)'\\)").find(html)!!.groupValues[1].replace("&quot;", "\"")
        assertTrue(request.contains("\"gift_card_message\""))
        press(web, "onRequestPurchase", request)
        Host.idle(page, 40)
        assertTrue("Purchase failed" in Host.texts(page))
        synchronized(server.data) {
            assertEquals("unpaid", server.data.list("invoices").single().asJsonObject["status"].asString)
            assertEquals(0, server.data.`object`("activity")["purchases"].asJsonArray.size())
        }
    }

    /**
     * A take-a-gift link opens the gift page of the data file's gift; its form registers the gift once, to
     * the session account, and the page hands the receiving profile to the app, which opens the received gifts,
     * where the gift is listed.
     */
    @Test
    fun aGiftLinksPageRegistersTheGiftOnceAndOpensTheReceivedGifts() {
        signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("watcha://take-a-gift/GF2001/k3a9f2/1/bridge")).setPackage(Host.app.packageName)
        val (page, web) = openWebPage(nextScreen(Host.start(link)))
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(BuildConfig.WEB_DOMAIN + "/gift/take/GF2001?token=k3a9f2&version=1", url)
        val html = URL(url).readText()
        assertTrue(html.contains("Night Garden and Sealed Archive") && html.contains("From Staff") && html.contains("For the two of you, enjoy!"))
        fun receive(token: String): String {
            val connection = URL(url).openConnection() as java.net.HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write("token=$token".toByteArray()) }
            return connection.inputStream.bufferedReader().readText()
        }
        assertTrue(receive("wrong").contains("This gift does not exist."))
        val received = receive("k3a9f2")
        assertTrue(received.contains("You received Night Garden and Sealed Archive."))
        assertTrue(!receive("k3a9f2").contains("You received"))
        synchronized(server.data) {
            val gift = server.data.find("gifts", "code", "GF2001")
            assertEquals("u7001", gift["received_by"].asString)
            assertEquals(0, server.data.`object`("activity")["purchases"].asJsonArray.size())
        }
        press(web, "goToGift", Regex("android.goToGift\\('([^']*)'\\)").find(received)!!.groupValues[1])
        Host.idle(page, 20)
        val next = requireNotNull(nextScreen(page)) { "the gift page opened nothing" }
        assertEquals(MainNavActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBundleExtra("com.lorsatra.wplay.Bundle").toString().contains("nav://library/page/GIFT/received"))
        // The received gifts' tab (the library's gift page shows one GiftHistoryFragment per tab) lists it, from its sender.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, gift.GiftHistoryFragment.newInstance("received")).commitNow()
        Host.idle(screen, 40)
        val gifts = Host.texts(screen)
        assertTrue(gifts.containsAll(listOf("Night Garden and Sealed Archive", "from. Staff", "Received")))
    }

    /** The library's gift card page of a viewer who has neither received nor sent one: each tab says so, and its button opens the theater. */
    @Test
    fun theGiftCardPagesEmptyTabsSaySoAndOpenTheTheater() {
        signIn()
        screen.binding.bottomNav.selectedItemId = com.lorsatra.wplay.R.id.library_tab
        Host.idle(screen, 20)
        assertTrue(Host.click(screen, "Gift cards"))
        Host.idle(screen, 20)
        val received = Host.texts(screen)
        println("the received gifts show $received")
        assertTrue("$received", received.containsAll(listOf("No gifts received yet", "Give a film from the theater as a gift.", "Go to Theater")))
        assertTrue(Host.click(screen, "Sent"))
        Host.idle(screen, 20)
        assertTrue("No gifts sent yet" in Host.texts(screen))
        assertTrue(Host.click(screen, "Go to Theater"))
        Host.idle(screen, 20)
        assertEquals(com.lorsatra.wplay.R.id.theater_purchase_tab_fragment, nav.currentDestination?.id)
    }

    /**
     * The bundle's payment page offers paying with the balance once it covers the price (a test raises it;
     * the data file's does not): the sale's contents become the account's, and the app shows its completion page.
     */
    @Test
    fun aBalanceThatCoversTheBundlePaysForItWithCash() {
        signIn()
        synchronized(server.data) { server.data.find("accounts", "code", "u7001").addProperty("cash", 6000) }
        BillingNavigatorImpl().goToPurchaseBundlePage(screen, "st9001", "Night Garden and Sealed Archive", false, "/theater")
        val (page, web) = openWebPage(nextScreen(screen))
        val url = shadowOf(web).lastLoadedUrl
        val html = URL(url).readText()
        assertTrue(html.contains("<form method=\"post\" action=\"/purchase/sales/st9001\">") && !html.contains("onRequestPurchase"))
        val connection = URL(url).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(ByteArray(0)) }
        val paid = connection.inputStream.bufferedReader().readText()
        assertTrue(paid.contains("You have 1,000 cash left."))
        press(web, "onSuccessPurchase", Regex("android.onSuccessPurchase\\('(.*)'\\)").find(paid)!!.groupValues[1])
        Host.idle(page, 40)
        val texts = Host.texts(page)
        println("after paying the page shows $texts")
        assertTrue(texts.containsAll(listOf("Purchase complete", "Go to library")))
        synchronized(server.data) {
            assertEquals(1000, server.data.find("accounts", "code", "u7001")["cash"].asInt)
            val owned = server.data.`object`("activity")["purchases"].asJsonArray.map { it.asJsonObject["content"].asString }
            assertEquals(listOf("m5002", "m5003"), owned)
        }
    }
}
