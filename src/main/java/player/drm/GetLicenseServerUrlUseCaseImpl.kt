package player.drm

import android.os.Build
import app.config.AppConfig
import com.lorsatra.wplay.BuildConfig
import app.download4.PrefStore
import javax.inject.Inject
import license.GetLicenseServerUrlUseCase
import license.IsUpfrontLicenseUseCase
import pool.GeneralHelpers.appendThreeStrings
import pool.GeneralHelpers.joinStrings

/**
 * Picks the license server: a proxy path on the configured API domain when upfront licensing
 * applies, otherwise the licence server's public endpoint (its address is the setting BuildConfig.LICENSE_DOMAIN).
 */
internal class GetLicenseServerUrlUseCaseImpl @Inject constructor(
    private val isUpfrontLicenseUseCase: IsUpfrontLicenseUseCase,
    private val appConfigProvider: AppConfig,
    private val playerPrefUtil: PrefStore,
) : GetLicenseServerUrlUseCase {
    override suspend fun invoke(): String {
        return if (isUpfrontLicenseUseCase.invoke()) {
            joinStrings(
                appConfigProvider.getApiDomain(),
                // The flag is stored per device model and build.
                if (playerPrefUtil.getBoolean(
                        PREF_NAME,
                        appendThreeStrings(PREF_WIDEVINE_BROKEN_ERROR, Build.MODEL, Build.VERSION.INCREMENTAL),
                    )
                ) {
                    // A true flag for this model and build switches the proxy to the PlayRead path
                    // instead of Widevine.
                    PATH_MICROSOFT_PLAYREADY
                } else {
                    PATH_WIDEVINE
                },
            )
        } else {
            // Used whenever upfront licensing is off, no matter what the per-device flag holds.
            PUBLIC_ENDPOINT
        }
    }

    companion object {
        private const val PREF_NAME = "PrefUtil\$Preference"
        private const val PREF_WIDEVINE_BROKEN_ERROR = "player_widevine_broken_error"
        private const val PATH_WIDEVINE = "/_/fc00/license-proxy-widevine/cenc/"
        private const val PATH_MICROSOFT_PLAYREADY = "/_/fc00/license-proxy-headerauth/drmtoday/RightsManager.asmx"
        private val PUBLIC_ENDPOINT = BuildConfig.LICENSE_DOMAIN + "/license-proxy-widevine/cenc/"
    }
}
