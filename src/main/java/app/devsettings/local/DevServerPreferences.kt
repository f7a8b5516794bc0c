/*
 * Persists the chosen server and web subdomains and a test stream in one SharedPreferences store.
 * Each target stores its subdomain as a string under its own key; a dev subdomain also stores its
 * number under that key with a suffix. writeSubdomain produces this pair and readSubdomain maps it
 * back. The stream test's title, URL and asset id are written and removed together.
 */
package app.devsettings.local

import android.content.SharedPreferences
import androidx.core.content.edit
import app.devsettings.model.Environment2 as Subdomain

/**
 * 앱 내 로컬 저장소(PREF)에 저장된 dev 서버 설정값을 관리한다.
 *
 * Server / Web 각각의 subdomain 과 테스트 stream 정보를 영속화하고 복원한다.
 */
class DevServerPreferences(private val preferences: SharedPreferences) {

    fun getWebSubdomain(): Subdomain? = readSubdomain(SubdomainTarget.Web)

    fun getServerSubdomain(): Subdomain? = readSubdomain(SubdomainTarget.Server)

    fun setServerSubdomain(subdomain: Subdomain) {
        writeSubdomain(SubdomainTarget.Server, subdomain)
    }

    fun setWebSubdomain(subdomain: Subdomain) {
        writeSubdomain(SubdomainTarget.Web, subdomain)
    }

    /**
     * 테스트 stream 파라미터 저장.
     */
    fun setStreamTest(streamTitle: String, streamUrl: String, assetId: String) {
        preferences.edit {
            putString(KEY_STREAM_TEST_TITLE, streamTitle)
            putString(KEY_STREAM_TEST_URL, streamUrl)
            putString(KEY_STREAM_TEST_ASSET_ID, assetId)
        }
    }

    fun resetStreamTest() {
        preferences.edit {
            remove(KEY_STREAM_TEST_TITLE)
            remove(KEY_STREAM_TEST_URL)
            remove(KEY_STREAM_TEST_ASSET_ID)
        }
    }

    fun getCurrentStreamTestTitle(): String {
        // Falls back to "None" both when the key is absent and when getString yields null.
        return preferences.getString(KEY_STREAM_TEST_TITLE, "None") ?: "None"
    }

    fun getStreamTest(): Pair<String?, String?> {
        
        // Only the URL and asset id are returned; each is null if never set or after
        // resetStreamTest.
        val streamUrl = preferences.getString(KEY_STREAM_TEST_URL, null)
        val assetId = preferences.getString(KEY_STREAM_TEST_ASSET_ID, null)
        return Pair(streamUrl, assetId)
    }


    private fun readSubdomain(target: SubdomainTarget): Subdomain? {
        // A missing target key returns null, so callers can tell an unset choice from a stored
        // one.
        val value = preferences.getString(target.key, null) ?: return null
        val dev = preferences.getString(devNumberKey(target), null)
        
        // Unrecognised stored strings map to Production; "dev" without a stored number becomes
        // Dev() with no argument.
        return when (value) {
            "production" -> Subdomain.Production
            "staging" -> Subdomain.Staging
            "mars-a" -> Subdomain.MarsA
            "mars-b" -> Subdomain.MarsB
            
            
            "dev" -> if(dev != null) Subdomain.Dev(dev) else Subdomain.Dev()
            
            else -> Subdomain.Production
        }
    }

    private fun writeSubdomain(target: SubdomainTarget, subdomain: Subdomain) {
        // Only Dev carries a number; every other subdomain pairs with null.
        val (value, dev) = when (subdomain) {
            Subdomain.Production -> "production" to null
            Subdomain.Staging -> "staging" to null
            Subdomain.MarsA -> "mars-a" to null
            Subdomain.MarsB -> "mars-b" to null
            is Subdomain.Dev -> "dev" to (subdomain as? Subdomain.Dev)?.number
        }
        // commit = false applies the edit asynchronously. The number key is untouched for non-dev
        // subdomains, so the last dev number survives a switch to Production and back.
        preferences.edit(commit = false) {
            putString(target.key, value)
            if (dev != null) putString(devNumberKey(target), dev)
        }
    }

    /**
     * Reads the number from the last Dev write for that target, or "1" if none was stored.
     */
    fun getServerLatestDevNumber(): String = preferences.getString(devNumberKey(SubdomainTarget.Server), null) ?: "1"
    fun getWebLatestDevNumber(): String = preferences.getString(devNumberKey(SubdomainTarget.Web), null) ?: "1"

    /**
     * For example, Server yields "server_subdomaindevNumber".
     */
    private fun devNumberKey(target: SubdomainTarget): String = "${target.key}$DEV_NUMBER_SUFFIX"

    private enum class SubdomainTarget(val key: String) {
        Server(KEY_SERVER_SUBDOMAIN),
        Web(KEY_WEB_SUBDOMAIN),
    }

    private companion object {
        const val KEY_SERVER_SUBDOMAIN = "server_subdomain"
        const val KEY_WEB_SUBDOMAIN = "web_subdomain"
        const val KEY_STREAM_TEST_TITLE = "stream_title"
        const val KEY_STREAM_TEST_URL = "stream_url"
        const val KEY_STREAM_TEST_ASSET_ID = "asset_id"
        const val DEV_NUMBER_SUFFIX = "devNumber"
    
    }
}
