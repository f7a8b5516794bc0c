package app.remoteconfig

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.privacy.data.PrivacyPolicyUiState
import com.zenvitec.selberen.benefit.remoteconfig.SelbeRenBenefitRemoteConfigService
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Emits a value read from the Zenvitec remote config, chosen by [type]:
 * 0 for the feed roulette flag, 1 for the banner app key and secret,
 * anything else for the privacy policy UI state.
 */
class RemoteConfigSingle(
    private val context: SelbeRenBenefitRemoteConfigService,
    private val type: Int
) : SingleOnSubscribe<Any> {

    /**
     * Each branch emits exactly one value through onSuccess; the emitted type depends on the type
     * value, so subscribers must cast accordingly.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (type) {
            0 -> {
                val enabled = SelbeRenBenefitBase.getInstance()
                    .getRemoteConfig(null)
                    .getBoolean("selberen_feed_roulette_enabled", false)
                emitter.onSuccess(enabled)
            }

            // A missing key or secret comes through as an empty string rather than an error, so
            // both values of the pair can be empty.
            1 -> {
                val appKey = SelbeRenBenefitBase.getInstance()
                    .getRemoteConfig(null)
                    .getString("buzz_banner_app_key", "")
                val appSecret = SelbeRenBenefitBase.getInstance()
                    .getRemoteConfig(null)
                    .getString("buzz_banner_app_secret", "")
                emitter.onSuccess(Pair(appKey, appSecret))
            }

            else -> {
                // The flag is read as a string and its interpretation is left to the mapping
                // function; a missing key passes an empty string to it.
                val enabled = SelbeRenBenefitBase.getInstance()
                    .getRemoteConfig(null)
                    .getString("selberen_app_privacy_ui_enabled", "")
                emitter.onSuccess(PrivacyPolicyUiState.map(enabled))
            }
        }
    }
}
