package app.ads.data

import ads.AdsEntity
import app.remote.ads.SplashAdsResponse
import app.remote.ads.WelcomeDisplayResponse.Result.AdsResponse as WelcomeDisplayAd
import Pa.AdItem
import domain.SplashAd
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Converts a local [AdsEntity] to the domain [AdItem].
 */
fun AdsEntity.toDto() = AdItem(
    id = id,
    title = title,
    imageUrl = imageUrl,
    actionUrl = actionUrl
)

/**
 * Converts a remote [WelcomeDisplayAd] to a local [AdsEntity]; returns null when the ad has no id.
 */
fun WelcomeDisplayAd.toEntity(priority: Int): AdsEntity? = id?.let {
    // The trailing positional argument fills the next constructor parameter after priority, which
    // is always zero here.
    AdsEntity(
        id = it,
        title = title,
        imageUrl = imageUrl ?: "",
        actionUrl = actionUrl,
        priority = priority,
        0L
    )
}

/**
 * Converts a remote [SplashAdsResponse.SplashAd] to a domain [SplashAd].
 */
fun SplashAdsResponse.SplashAd.toDto() = SplashAd(
    id = id,
    title = title ?: "",
    type = SplashAd.SplashAdType.find(type ?: ""),
    actionUrl = actionUrl ?: "",
    imageUrl = imageUrl ?: "",
    smallImageUrl = smallImageUrl ?: "",
    sponsored = sponsored,
    duration = when {
        // Zero or negative durations become zero; for example 5 gives five seconds, while -3 gives
        // zero.
        duration > 0 -> duration.seconds
        else -> Duration.ZERO
    }
)
