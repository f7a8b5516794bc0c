package localserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import java.net.CookieHandler
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.nio.file.Files

/** The e-mail login, the sign-up pages' field checks, the sign-up, the account settings' change of address and the account's order and ticket, over a data file with two accounts. */
class AccountRemoteApiHandlerTest {
    companion object {
        private var server: ApiServer? = null
        private var port = 0
        private var cookies: CookieHandler? = null

        @JvmStatic @BeforeClass fun start() {
            // An app started earlier in this JVM installs its cookie manager for every connection, and that
            // hides the session's HttpOnly Set-Cookie that these tests read: they run without one.
            cookies = CookieHandler.getDefault().also { CookieHandler.setDefault(null) }
            val data = Files.createTempFile("wplay-accounts", ".json")
            Files.writeString(data, """
                {"region": {"code": "KR"}, "sessions": [], "accounts": [
                  {"code": "u1", "email": "one@home.localhost", "name": "One", "region": "KR", "sns_connects": [],
                   "password": "first-pass", "group": "g1", "max_profiles": 4, "cert": null, "legals": [],
                   "profiles": [{"code": "u1", "name": "One"}],
                   "order": {"id": 7, "type": "card", "status": "pended", "display_name": "Basic",
                             "button": {"name": "Resubscribe", "action": {"type": "api", "method": "DELETE", "path": "users/me/pend", "behavior": "unpend"}}}},
                  {"code": "u3", "email": "three@home.localhost", "name": "Three", "region": "KR", "sns_connects": [],
                   "password": "third-pass", "group": "g3", "max_profiles": 4, "cert": null, "legals": [],
                   "profiles": [{"code": "u3", "name": "Three"}], "ticket": "premium", "ticket_expires_at": "2026-05-01",
                   "order": {"id": 8, "type": "card", "status": "pended", "display_name": "Premium"}}
                ], "plans": [
                  {"ticket_type": "basic", "title": "Basic", "price": 7900},
                  {"ticket_type": "premium", "title": "Premium", "price": 12900}
                ]}
            """.trimIndent())
            val previous = System.getProperty("wplay.api.data")
            System.setProperty("wplay.api.data", data.toString())
            port = ServerSocket(0).use { it.localPort }
            try {
                server = ApiServer.start(port)
            } finally {
                if (previous == null) System.clearProperty("wplay.api.data") else System.setProperty("wplay.api.data", previous)
            }
        }

        @JvmStatic @AfterClass fun stop() {
            server?.stop()
            CookieHandler.setDefault(cookies)
        }
    }

    /** Posts [form] to [path]: the status, the body and the session cookie set, if any. */
    private fun post(path: String, form: String): Triple<Int, JsonObject, String?> {
        val connection = URL("http://localhost:$port$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return Triple(connection.responseCode, JsonParser.parseString(stream.reader().readText()).asJsonObject,
            connection.getHeaderField("Set-Cookie"))
    }

    @Test
    fun aFieldIsCheckedForItsFormAndAnAddressForBeingTaken() {
        fun reason(field: String, value: String) = post("/users/validate/$field", "$field=$value").second["invalid_reason"]?.asString
        assertEquals("invalid", reason("email", "one@localhost"))
        assertEquals("taken", reason("email", "one@home.localhost"))
        assertNull(reason("email", "free@home.localhost"))
        assertEquals("invalid", reason("name", ""))
        assertEquals("too_long", reason("name", "A".repeat(21)))
        assertEquals("too_short", reason("password", "five5"))
        assertTrue(post("/users/validate/password", "password=six-66").second["valid"].asBoolean)
    }

    @Test
    fun theLoginTakesTheAccountsPasswordOnly() {
        val (status, body, cookie) = post("/sessions", "email=one@home.localhost&password=wrong-pass")
        assertEquals(422, status)
        assertEquals("invalid_credentials", body["symbol"].asString)
        assertNull(cookie)
        val (signedIn, user, session) = post("/sessions", "email=one@home.localhost&password=first-pass")
        assertEquals(200, signedIn)
        assertEquals("u1", user["user"].asJsonObject["code"].asString)
        assertTrue(session!!.startsWith("_s_guit=s-"))
    }

    @Test
    fun aSignUpMakesANewAccountOfAFreeAddressOnly() {
        assertEquals(409, post("/users", "email=one@home.localhost&name=Again&password=again-pass").first)
        val (status, body, cookie) = post("/users", "email=two@home.localhost&name=Two&password=second-pass&agree_marketing=true")
        assertEquals(200, status)
        val user = body["user"].asJsonObject
        assertEquals("Two", user["name"].asString)
        assertEquals("KR", user["region"].asString)
        assertEquals(listOf("play_agreement", "marketing"), user["legals"].asJsonArray.map { it.asString })
        assertFalse(user["code"].asString == "u1")
        assertTrue(cookie!!.startsWith("_s_guit=s-"))
        // The new account signs in with its password.
        assertEquals(200, post("/sessions", "email=two@home.localhost&password=second-pass").first)
    }

    @Test
    fun anAccountsAddressChangesOnlyToOneNoOtherAccountHolds() {
        val cookie = post("/users", "email=four@home.localhost&name=Four&password=fourth-pass").third!!
        fun change(email: String): Pair<Int, JsonObject> {
            val connection = URL("http://localhost:$port/users/me/profile").openConnection() as HttpURLConnection
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.setRequestProperty("Cookie", cookie.substringBefore(";"))
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write("new_email=$email&email_password=fourth-pass".toByteArray()) }
            val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
            return connection.responseCode to JsonParser.parseString(stream.reader().readText()).asJsonObject
        }
        val (status, refusal) = change("one@home.localhost")
        assertEquals(409, status)
        assertEquals("joined_email", refusal["symbol"].asString)
        assertEquals("four@home.localhost", call("GET", "/users/me", cookie)["email"].asString)
        // Its own address is no other account's.
        assertEquals(200, change("four@home.localhost").first)
    }

    /** Asks [path] with [method] on the session [cookie]: the body. */
    private fun call(method: String, path: String, cookie: String): JsonObject {
        val connection = URL("http://localhost:$port$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Cookie", cookie.substringBefore(";"))
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
    }

    @Test
    fun theAccountsPendedOrderIsSentWithItsButtonAndItsPendIsCancelled() {
        val cookie = post("/sessions", "email=one@home.localhost&password=first-pass").third!!
        assertTrue(call("GET", "/users/me", cookie)["current_order"].asJsonObject["unpendable"].asBoolean)
        assertEquals("Resubscribe", call("GET", "/settings", cookie)["order"].asJsonObject["button"].asJsonObject["name"].asString)
        val order = call("DELETE", "/users/me/pend", cookie)["user"].asJsonObject["current_order"].asJsonObject
        assertEquals("active", order["status"].asString)
        assertTrue(order["pendable"].asBoolean)
        assertNull(call("GET", "/settings", cookie)["order"])
    }

    /** The dearest plan's ticket has no plan to upgrade to; its schedule is its end while pended and its next payment once renewing. */
    @Test
    fun theDearestTicketHasNoUpgradeAndItsScheduleFollowsItsOrder() {
        val cookie = post("/sessions", "email=three@home.localhost&password=third-pass").third!!
        val me = call("GET", "/users/me", cookie)
        assertEquals(0, me["current_ticket"].asJsonObject["upgradable_plans"].asJsonArray.size())
        assertEquals("Valid until 2026-05-01", me["ticket_schedule"].asString)
        assertEquals("Next payment on 2026-05-01", call("DELETE", "/users/me/pend", cookie)["user"].asJsonObject["ticket_schedule"].asString)
    }
}
