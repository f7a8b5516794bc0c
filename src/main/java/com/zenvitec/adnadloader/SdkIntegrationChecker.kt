/*
 * Reports whether optional ad SDK modules are present at runtime. Each check first touches a
 * mediation BuildConfig class and an SDK class by literal, which throws a linkage error if either
 * is missing from the classpath. Then, only if its key is in POSSIBLE_SDK_FOR_BUILD_VERSION, it
 * looks both up with Class.forName and answers true. Any Throwable is logged at debug level and
 * turned into false, so callers never see the failure.
 */
package com.zenvitec.adnadloader

import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.five_corp.ad.FiveAdCustomLayout
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd

internal class SdkIntegrationChecker {
    fun hasFiveBannerIntegrated(): Boolean {
        return try {
            val buildConfigClass = com.zenvitec.mediation.five.BuildConfig::class.java
            val abstractAdViewClass = FiveAdCustomLayout::class.java
            if (POSSIBLE_SDK_FOR_BUILD_VERSION.contains(FIVE_BANNER)) {
                Class.forName(buildConfigClass.name)
                Class.forName(abstractAdViewClass.name)
                true
            } else {
                false
            }
        } catch (t: Throwable) {
            BuzzLog.d("SdkIntegrationChecker", "FIVE is not integrated.")
            false
        }
    }

    fun hasIgaworksBannerIntegrated(): Boolean {
        return try {
            val buildConfigClass =
                com.zenvitec.mediation.igaworks.BuildConfig::class.java
            val adPopcornSSPBannerAdClass =
                AdPopcornSSPBannerAd::class.java
            if (POSSIBLE_SDK_FOR_BUILD_VERSION.contains(IGAWORKS_BANNER)) {
                Class.forName(buildConfigClass.name)
                Class.forName(adPopcornSSPBannerAdClass.name)
                true
            } else {
                false
            }
        } catch (t: Throwable) {
            BuzzLog.d("SdkIntegrationChecker", "IGAW_BANNER is not integrated.")
            false
        }
    }

    fun hasIgaworksNativeIntegrated(): Boolean {
        return try {
            val buildConfigClass =
                com.zenvitec.mediation.igaworks.BuildConfig::class.java
            val adPopcornSspNativeAdClass =
                AdPopcornSSPNativeAd::class.java
            if (POSSIBLE_SDK_FOR_BUILD_VERSION.contains(IGAWORKS_NATIVE_BANNER)) {
                Class.forName(buildConfigClass.name)
                Class.forName(adPopcornSspNativeAdClass.name)
                true
            } else {
                false
            }
        } catch (t: Throwable) {
            BuzzLog.d("SdkIntegrationChecker", "IGAW_NATIVE is not integrated.")
            false
        }
    }


    companion object {
        const val FIVE_BANNER = "FIVE"
        const val IGAWORKS_BANNER = "IGAW_BANNER"
        const val IGAWORKS_NATIVE_BANNER = "IGAW_NATIVE"
        const val COVI_VIDEO = "COVI_SDK"
        /**
         * Lists three of the four keys; a key absent here makes its check return false without any
         * class lookup.
         */
        val POSSIBLE_SDK_FOR_BUILD_VERSION: Set<String> = setOf(
            FIVE_BANNER,
            IGAWORKS_NATIVE_BANNER,
            IGAWORKS_BANNER
        )
    }
}
