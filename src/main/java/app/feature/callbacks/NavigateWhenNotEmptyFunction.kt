/*
 * Turns a config into a Single of the placement's in-app messages paired with that config, or into
 * an error when the config has the SDK disabled. The fetch function comes from the navigator, and
 * its result is mapped through ConfigPairingFunction, which attaches the same config to the
 * emitted list.
 */
package app.feature.callbacks

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator
import io.reactivex.Single

internal class NavigateWhenNotEmptyFunction(
    private val navigator: InAppMessageNavigator,
    private val placement: String,
) : (BuzzBoosterConfig) -> Single<Pair<List<InAppMessage>, BuzzBoosterConfig>> {
    override fun invoke(buzzBoosterConfig: BuzzBoosterConfig): Single<Pair<List<InAppMessage>, BuzzBoosterConfig>> {
        // A disabled SDK fails the Single rather than emitting an empty list, so downstream steps
        // receive an error and the fetch is never invoked.
        return if (!buzzBoosterConfig.sdkEnable) {
            Single.error(Throwable("BuzzBooster SDK is disabled - navigateWhenInAppMessagesNotEmpty skipped"))
        } else {
            // Loads the in-app messages for the placement and pairs them with the config.
            navigator.fetchInAppMessages.invoke(placement)
                .map(ConfigPairingFunction(buzzBoosterConfig))
        }
    }

    /**
     * Holds the config captured at construction so each emitted list is paired with it; the list
     * is passed through without copying.
     */
    class ConfigPairingFunction(
        private val config: BuzzBoosterConfig,
    ) : (List<InAppMessage>) -> Pair<List<InAppMessage>, BuzzBoosterConfig> {
        override fun invoke(inAppMessages: List<InAppMessage>): Pair<List<InAppMessage>, BuzzBoosterConfig> {
            return inAppMessages to config
        }
    }
}
