package domain

import kotlin.time.Duration

/**
 * A splash ad as the splash screen shows it, mapped from the ads API response.
 */
data class SplashAd(
    val id: Int,
    val title: String,
    val type: SplashAdType,
    val actionUrl: String,
    val imageUrl: String,
    val smallImageUrl: String,
    val sponsored: Boolean,
    val duration: Duration,
) {
    val uid: String
        get() = id.toString()

    val isSponsored: Boolean
        get() = sponsored

    /**
     * FULL covers the screen, PARTIAL sits at the bottom, NONE is not shown.
     */
    enum class SplashAdType(val value: String) {
        FULL("full"),
        PARTIAL("partial"),
        NONE("none");

        companion object {
            fun find(value: String): SplashAdType = entries.firstOrNull { it.value == value } ?: NONE
        }
    }
}
