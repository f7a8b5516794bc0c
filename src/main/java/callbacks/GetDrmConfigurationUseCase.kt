package callbacks

import android.os.Build
import android.util.Base64
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import app.download4.PrefStore
import org.json.JSONException
import org.json.JSONObject

/**
 * A UseCase that returns the DRM configuration as [MediaItem.DrmConfiguration]
 * used for protected playback with DRM scheme.
 *
 * @property playerPrefUtil Preferences used to check whether Widevine was flagged as broken on this device.
 * @property getLicenseServerUrlUseCase Use case for obtaining the URL of the license server.
 * @property isUpfrontLicenseUseCase Decides whether the asset id goes into the custom data instead of a request header.
 */
class GetDrmConfigurationUseCase(
    private val playerPrefUtil: PrefStore,
    private val getLicenseServerUrlUseCase: SuspendStringSupplier,
    private val isUpfrontLicenseUseCase: SuspendBooleanSupplier,
) {
    /**
     * Return the DRM configuration to use for the asset.
     *
     * @param sessionId The current session's id.
     * @param userCode The user's code, sent as the user id.
     * @param assetId The asset's id that is being used.
     * @param offlineKeySetId Key set id of a stored offline license, if any.
     * @return The DRM configuration.
     */
    suspend operator fun invoke(
        sessionId: String,
        userCode: String,
        assetId: String,
        offlineKeySetId: ByteArray? = null,
    ): MediaItem.DrmConfiguration {

        // The broken-Widevine flag is keyed by device model and build incremental, so a new OS
        // build reads a different key and starts out on Widevine again.
        val contextId = "player_widevine_broken_error${Build.MODEL}${Build.VERSION.INCREMENTAL}"
        val drmScheme =
            if (playerPrefUtil.getBoolean("PrefUtil\$Preference", contextId)) {
                // Widevine was flagged as broken for this device build, so PlayReady is used instead.
                C.PLAYREADY_UUID
            } else {
                C.WIDEVINE_UUID
            }
        val licenseUrl = getLicenseServerUrlUseCase()
        val isUpfrontLicenseMode = isUpfrontLicenseUseCase()
        // The custom data is JSON encoded as UTF-8 Base64 with NO_WRAP, so it fits in a single
        // header value without line breaks; a JSONException is rethrown as a RuntimeException.
        val dtCustomDataJson =
            try {
                val customDataMap =
                    JSONObject().apply {
                        put("userId", userCode)
                        put("sessionId", sessionId)
                        put("merchant", "YOUR_MERCHANT_ID")
                        // In upfront mode the asset id travels only inside the custom data;
                        // otherwise it goes only in the logRequestId header below, never in both.
                        if (isUpfrontLicenseMode) {
                            put("assetId", assetId)
                        }
                    }
                Base64.encodeToString(customDataMap.toString().toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            } catch (exception: JSONException) {
                throw RuntimeException("Unable to encode request data: ${exception.message}", exception)
            }

        // Without an upfront license the asset id is sent as a separate request header.
        val requestHeaders =
            buildMap {
                if (!isUpfrontLicenseMode) {
                    put("logRequestId", assetId)
                }
                put("dt-custom-data", dtCustomDataJson)
            }

        // The key set id is applied only when an offline key set id is passed; with null the
        // builder keeps its default.
        return MediaItem.DrmConfiguration
            .Builder(drmScheme)
            .setLicenseUri(licenseUrl)
            .setMultiSession(true)
            .setLicenseRequestHeaders(requestHeaders)
            .apply { offlineKeySetId?.let { setKeySetId(it) } }
            .build()
    }
}
