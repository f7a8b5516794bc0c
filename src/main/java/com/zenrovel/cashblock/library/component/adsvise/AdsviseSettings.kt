/*
 * Shared settings and lifecycle helpers for the AdPopcorn SSP ad component. The first access to
 * the object runs init, which prints the mediation SDK classes found on the classpath when logging
 * is allowed. initSSP starts the SDK only if it is not yet running, loads the interstitial
 * background colour in the SDK's init callback, and then runs the caller's block. release destroys
 * the SDK only if it is running. verifyMediationImport checks a single network by looking up its
 * class.
 */
package com.zenrovel.cashblock.library.component.adsvise

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.zenrovel.cashblock.library.pixel.Pixelog
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode

internal object AdsviseSettings {
    const val NetworkScheduleTimeout: Int = 8
    /**
     * Video ads use the same timeout as other network schedules.
     */
    const val VideoNetworkScheduleTimeout: Int = NetworkScheduleTimeout
    const val RefreshTime: Int = -1
    private const val SourceName: String = "AdsviseSettings"

    val pixel: Pixelog by lazy {
        Pixelog("Library:Component:Adsvise")
    }

    var storeUrl: String = ""

    /**
     * This default stays in place if the resource lookup fails or if the SDK was already running
     * when initSSP was called.
     */
    private var innerInterstitialBackgroundColor: Int = Color.parseColor("#52000000")
    val interstitialBackgroundColor: Int
        get() = innerInterstitialBackgroundColor

    init {
        verifyAdvertiseMediationImport()
    }

    fun initSSP(context: Context, appKey: String, block: () -> Unit) {
        val appContext = context.applicationContext
        // When the SDK is already running, the block runs at once and the colour is not reloaded.
        if (AdPopcornSSP.isInitialized(appContext).not()) {
            AdPopcornSSP.init(appContext, appKey) {
                runCatching {
                    // Uses the caller's context, not appContext. A failure is logged, leaves the
                    // default colour, and still lets block run.
                    innerInterstitialBackgroundColor = ContextCompat.getColor(context, R.color.acb_library_component_adsvise_color_interstitial_background)
                }.onFailure {
                    pixel.error(it, SourceName) { "initSSP" }
                }
                block()
            }
        } else {
            block()
        }
    }

    fun release(context: Context) {
        val appContext = context.applicationContext
        if (AdPopcornSSP.isInitialized(appContext)) {
            // A failure in destroy is logged rather than thrown to the caller.
            runCatching { AdPopcornSSP.destroy() }.onFailure {
                pixel.error(it, SourceName) { "release::destroy" }
            }
        }
    }

    /**
     * True only when the error code equals 9999; a null error code gives false.
     */
    fun verifyBlocked(sspErrorCode: SSPErrorCode?): Boolean = sspErrorCode?.errorCode == 9999

    // Prints every mediation SDK found on the classpath when logging is allowed.
    private fun verifyAdvertiseMediationImport() {
        if (pixel.allowLog.not()) return
        MediationImportType.values().forEach { mediationImport ->
            runCatching {
                // A missing class throws, and getOrNull swallows it, so SDKs that are absent print
                // nothing.
                Class.forName(mediationImport.importClassName)
            }.onSuccess {
                println("########## ADN SDK [${mediationImport.name}: ${mediationImport.importClassName}] ##########")
            }.getOrNull()
        }
    }

    /**
     * Logs and returns false when the class cannot be loaded. Only Exception subclasses are
     * caught, so an Error thrown during loading propagates.
     */
    fun verifyMediationImport(importType: MediationImportType): Boolean = try {
        Class.forName(importType.importClassName)
        true
    } catch (e: Exception) {
        pixel.info(
            source = SourceName
        ) {
            "${importType.name}(${importType.importClassName}) is not imported !!!"
        }
        false
    }

    /**
     * Each entry ties a mediation network to a class whose presence shows that its SDK is bundled.
     */
    enum class MediationImportType(val importClassName: String) {
        APPLOVIN("com.applovin.sdk.AppLovinSdk"),
        FACEBOOK("com.facebook.ads.AdListener"),
        MEZZOMEDIA("com.mmc.man.AdListener"),
        MOBON("com.mobon.sdk.MobonSDK"),
        PANGLE("com.bytedance.sdk.openadsdk.TTAdSdk"),
        UNITY("com.unity3d.ads.UnityAds"),
        VUNGLE("com.vungle.warren.LoadAdCallback"),
        COUPANG("com.coupang.ads.CoupangAds"),
        ADFIT("com.kakao.adfit.AdFitSdk"),
        CAULY("com.fsn.cauly.CaulyAdViewListener"),
    }
}
