/*
 * These are analytics events for the welcome ad, each with a numeric id, a name and a parameter
 * map. Every subtype adds its referrer and ad id, then the shared path. ClickAd and ClickDisableAd
 * share the name "w_click" and are told apart by id and w_target.
 */
package app.ui.colors

sealed class WelcomeEvent(val eventId: Int, val eventName: String) {
    /**
     * Values are nullable because referrer may be null, in which case the key is still put with a
     * null value.
     */
    abstract fun getEventParams(): Map<String, String?>

    abstract val adId: String
    abstract val referrer: String?

    data class OnShow(
        override val referrer: String?,
        override val adId: String,
    ) : WelcomeEvent(eventId = 249, eventName = "w_show") {
        override fun getEventParams(): Map<String, String?> = buildMap {
            put("w_referrer", referrer)
            put("w_ad_id", adId)
            // The default parameters are added last, so w_path would replace any earlier entry
            // with the same key.
            putAll(defaultParams)
        }
    }

    data class ClickAd(
        override val referrer: String?,
        override val adId: String,
    ) : WelcomeEvent(eventId = 250, eventName = "w_click") {
        override fun getEventParams(): Map<String, String?> = buildMap {
            put("w_referrer", referrer)
            put("w_ad_id", adId)
            put("w_target", "welcome_da_cta")
            putAll(defaultParams)
        }
    }

    data class ClickDisableAd(
        override val referrer: String?,
        override val adId: String,
    ) : WelcomeEvent(eventId = 251, eventName = "w_click") {
        override fun getEventParams(): Map<String, String?> = buildMap {
            put("w_referrer", referrer)
            put("w_ad_id", adId)
            put("w_target", "dont_show_three_days")
            putAll(defaultParams)
        }
    }

    companion object {
        const val PATH = "/welcome_da"
        /**
         * This map is private to the companion, yet the nested subclasses can still read it.
         */
        private val defaultParams = mapOf(
            "w_path" to PATH,
        )
    }
}
