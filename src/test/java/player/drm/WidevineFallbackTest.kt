package player.drm

import android.util.Base64
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import app.device.ServerDomainConfig
import app.devsettings.domain.DevSettings
import app.di2.PlayerPrefModule
import app.player.error.PlaybackErrorMapper
import app.player.error.PlayerErrorType
import app.player.usecase.PlayerErrorReporter
import app.player.usecase.PromotionEligibilityChecker
import app.player.usecase.RecordPlayerErrorUseCase
import callbacks.GetDrmConfigurationUseCase
import callbacks.SuspendBooleanSupplier
import callbacks.SuspendStringSupplier
import com.lorsatra.wplay.BuildConfig
import com.lorsatra.wplay.helpers.RegionHelper
import download.PlaybackRepository
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * DRM for playback and downloads: a Widevine failure (error 6001) is flagged for this device build,
 * after which the licence request goes the PlayReady way; upfront licensing moves the asset id into the custom data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WidevineFallbackTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PlayerPrefModule.providePlayerPrefUtil(context)
    private val reporter = PlayerErrorReporter(RecordPlayerErrorUseCase(), PromotionEligibilityChecker(RegionHelper), prefs)

    // The playback server, outside the app: it does not ask for upfront licences.
    private val server = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlaybackRepository::class.java)) { _, m, _ ->
        if (m.name == "isUpfrontLicense") false else error("not asked")
    } as PlaybackRepository
    private val devSettings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DevSettings::class.java)) { _, _, _ -> error("not asked") } as DevSettings

    private fun drmConfig(keySetId: ByteArray? = null) = runBlocking {
        val upfront = IsUpfrontLicenseUseCaseImpl(prefs, server)
        val licenceUrl = GetLicenseServerUrlUseCaseImpl(upfront, ServerDomainConfig(devSettings), prefs)
        GetDrmConfigurationUseCase(
            prefs,
            object : SuspendStringSupplier { override suspend fun invoke(): String = licenceUrl() },
            object : SuspendBooleanSupplier { override suspend fun invoke(): Boolean = upfront() },
        ).invoke("s1", "u1", "asset-9", keySetId)
    }

    private fun widevineError() = PlaybackErrorMapper.fromPlaybackException(context, PlaybackException("drm", null, 6001)).type

    @Test
    fun widevineIsUsedUntilItIsFlaggedBrokenForThisBuild() {
        assertEquals(PlayerErrorType.WidevineBroken, widevineError())
        val widevine = drmConfig()
        assertEquals(C.WIDEVINE_UUID, widevine.scheme)
        assertEquals(BuildConfig.LICENSE_DOMAIN + "/license-proxy-widevine/cenc/", widevine.licenseUri.toString())
        assertEquals("asset-9", widevine.licenseRequestHeaders["logRequestId"])
        val customData = JSONObject(String(Base64.decode(widevine.licenseRequestHeaders["dt-custom-data"], Base64.NO_WRAP)))
        assertEquals(listOf("u1", "s1"), listOf(customData.getString("userId"), customData.getString("sessionId")))
        assertFalse(customData.has("assetId"))

        // The player's error screen reports the Widevine failure.
        reporter.setWidevineBroken()
        assertEquals(PlayerErrorType.DrmException, widevineError())
        assertEquals(C.PLAYREADY_UUID, drmConfig().scheme)
    }

    @Test
    fun upfrontLicensingUsesTheApiProxyAndCarriesTheAssetInTheCustomData() {
        prefs.setBoolean("PlaybackLicense", "player_use_license_proxy", true)
        reporter.setWidevineBroken()
        val offlineKey = byteArrayOf(1, 2, 3)
        val config = drmConfig(offlineKey)
        assertEquals(BuildConfig.API_DOMAIN + "/_/fc00/license-proxy-headerauth/drmtoday/RightsManager.asmx", config.licenseUri.toString())
        assertFalse(config.licenseRequestHeaders.containsKey("logRequestId"))
        val customData = JSONObject(String(Base64.decode(config.licenseRequestHeaders["dt-custom-data"], Base64.NO_WRAP)))
        assertEquals("asset-9", customData.getString("assetId"))
        assertArrayEquals(offlineKey, config.keySetId)
    }
}
