/*
 * Gives Media3 a DRM session manager for each media item. Items without a DRM configuration get
 * the built-in manager that supports no scheme. Other items get a DefaultDrmSessionManager whose
 * license requests go over the player's HTTP data source to the configured license URI, carrying
 * the configured headers. Key responses pass through JsonLicenseDrmCallback, which turns the
 * server's JSON body into raw license bytes before they reach MediaDrm. Both get overloads
 * delegate to createSessionManager, so every manager is built the same way.
 */
package player.drm2

import android.util.Base64
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.drm.MediaDrmCallback
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.datasource.HttpDataSource
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

/**
 * DefaultDrmSessionManager, FrameworkMediaDrm and the callback classes are marked UnstableApi in
 * Media3, so the opt-in is required.
 */
@OptIn(UnstableApi::class)
class LicenseDrmSessionProvider(private val playerHttpDataSource: HttpDataSource.Factory) : DrmSessionManagerProvider {
    fun createSessionManager(drmConfiguration: MediaItem.DrmConfiguration?): DrmSessionManager {
        val drmSessionManager: DrmSessionManager
        if (drmConfiguration == null) {
            drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED
        } else {
            val headers = drmConfiguration.licenseRequestHeaders
            val drmCallback = HttpMediaDrmCallback(drmConfiguration.licenseUri.toString(), playerHttpDataSource)
            // Each request header from the configuration is added to every key request the HTTP
            // callback sends.
            for ((key, value) in headers.entries) {
                drmCallback.setKeyRequestProperty(key, value)
            }
            // DEFAULT_PROVIDER creates a platform MediaDrm for the configuration's scheme UUID.
            val builder =
                DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(drmConfiguration.scheme, FrameworkMediaDrm.DEFAULT_PROVIDER)
                    .setMultiSession(drmConfiguration.multiSession)
                    .setPlayClearSamplesWithoutKeys(drmConfiguration.playClearContentWithoutKey)
                    .setUseDrmSessionsForClearContent(C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_VIDEO)
            // Key requests go through the JSON-unwrapping callback, which delegates the HTTP
            // exchange to drmCallback.
            val manager = builder.build(JsonLicenseDrmCallback(drmCallback))
            // Set while the manager has no sessions. A null key set ID makes keys come from key
            // requests, and a non-null one restores stored keys.
            manager.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, drmConfiguration.getKeySetId())
            drmSessionManager = manager
        }
        return drmSessionManager
    }

    /** Unwraps the Base64 "license" field of the JSON key response returned by the license server. */
    class JsonLicenseDrmCallback(private val delegateDrmCallback: MediaDrmCallback) : MediaDrmCallback {
        @Throws(MediaDrmCallbackException::class)
        override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
            // Provisioning responses are passed through unchanged; only key responses are JSON.
            return delegateDrmCallback.executeProvisionRequest(uuid, request)
        }

        @Throws(MediaDrmCallbackException::class)
        override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
            val data = delegateDrmCallback.executeKeyRequest(uuid, request)
            try {
                // The body is read as UTF-8 JSON, and fields other than license are ignored.
                val response = JSONObject(String(data, Charsets.UTF_8))
                // A missing license field throws JSONException, which is wrapped below. Invalid
                // Base64 makes Base64.decode throw IllegalArgumentException, which is not caught.
                return Base64.decode(response.getString("license"), Base64.DEFAULT)
            } catch (e: JSONException) {
                // JSON failures leave as an unchecked RuntimeException rather than
                // MediaDrmCallbackException.
                throw RuntimeException("Error while parsing response", e)
            }
        }
    }

    override fun get(mediaItem: MediaItem): DrmSessionManager {
        // An item without a local configuration is treated like one without DRM and gets
        // DRM_UNSUPPORTED.
        return createSessionManager(mediaItem.localConfiguration?.drmConfiguration)
    }

    operator fun get(drmConfiguration: MediaItem.DrmConfiguration?): DrmSessionManager {
        return createSessionManager(drmConfiguration)
    }

}
