/*
 * Describes a splash ad, including its display type, sponsorship flag and how long it is shown;
 * each instance gets a fresh random uid unless one is passed in.
 */
package ads

import kotlin.time.Duration
import nanoid.NanoIdGenerator

data class SplashAds(
    val id: Int,
    val title: String,
    val type: SplashAdType,
    val actionUrl: String,
    val imageUrl: String,
    val smallImageUrl: String,
    val isSponsored: Boolean,
    val duration: Duration,
    val uid: String = NanoIdGenerator.randomNanoId()
) {

    enum class SplashAdType(val value: String) {
        PARTIAL("partial"),
        FULL("full"),
        NONE(""); // fallback type

        companion object {
            fun find(value: String): SplashAdType {
                // Unknown strings fall back to NONE; for example find("full") gives FULL, while
                // find("banner") gives NONE.
                return entries.find { it.value == value } ?: NONE
            }
        }
    }
}
