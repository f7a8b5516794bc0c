/*
 * Works out the app's region code from a chosen-region pref, a stored device-region pref, or the
 * device's SIM and locale data, and derives the app Locale from it. The Korea and Japan checks
 * resolve the code again on every call. Authentications, feature flags, domains and shares are
 * cached as Gson JSON in PrefValue entries. getAuthentications serves the cached authentications,
 * or requests the region endpoint and stores the result before it resumes the caller.
 */
package com.lorsatra.wplay.helpers

import android.content.Context
import android.content.res.Configuration
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.os.LocaleListCompat
import app.remote.api.ApiEndpoint
import auth3.Authentications
import auth3.EventFeature
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.remote.region.Region
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import app.network2.ApiRequestBuilder
import app.network2.ErrorCallback
import app.network2.ResponseCallback
import app.util.SharedPrefHelper
import login.broker.BackgroundSources
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object RegionHelper {

    @JvmStatic
    fun resolveRegionCode(context: Context): String {
        // A chosen region beats the stored device region, which beats live detection; only a
        // detected code is uppercased, so a SIM reporting "jp" with no prefs yields "JP".
        val regionCode = userRegionPref()
            ?: deviceRegionPref()
            ?: resolveRegionCodeForDevice(context).uppercase(Locale.US)

        return regionCode
    }

    private fun resolveRegionCodeForDevice(context: Context): String {
        var regionCode: String? = null
        //1. TelephonyManager로부터 판단 : SIM정보에 작성된 국가ISO
        val tm = try {
            // If the given context throws NullPointerException, the application instance is tried;
            // a second failure leaves tm null, and the locale step then decides.
            context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

        } catch (npe: NullPointerException) {
            try {
                WPlayApplication.instance.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            } catch (e: NullPointerException) {
                e.printStackTrace()
                null
            }
        }

        var simCountryIso = tm?.simCountryIso
        if (tm != null && simCountryIso != null && simCountryIso.isNotEmpty()) {
            regionCode = simCountryIso
        }

        //2. Locale 정보로부터 판단
        if (regionCode == null) {
            // Takes the first locale in the adjusted default list whose country is non-empty;
            // locales that have only a language are skipped.
            val locales = LocaleListCompat.getAdjustedDefault()
            for (i in 0 until locales.size()) {
                val locale = locales[i]
                simCountryIso = locale?.country
                if (simCountryIso != null && simCountryIso.isNotEmpty()) {
                    regionCode = simCountryIso
                    break
                }
            }
        }

        //3. 기본 Locale의 언어로부터 판단
        if (regionCode == null) {
            // Maps the default language to a country, for example "ja" to "JP" and "ar" to "SA";
            // an unlisted language such as "fr" gives "US".
            regionCode = when (Locale.getDefault().language) {
                Locale.ENGLISH.language -> Locale.US.country
                "ar" -> Locale("ar", "SA").country
                Locale.CHINESE.language -> Locale.CHINA.country
                Locale.JAPANESE.language -> Locale.JAPAN.country
                Locale.KOREAN.language -> Locale.KOREA.country
                else -> Locale.US.country
            }
        }

        //4. 같은 언어를 쓰는 Locale의 국가, 없으면 한국
        if (regionCode == null) {
            val language = Locale.getDefault().language
            for (locale in Locale.getAvailableLocales()) {
                simCountryIso = locale.country
                if (simCountryIso != null && simCountryIso.isNotEmpty() && !TextUtils.isDigitsOnly(
                        simCountryIso
                    ) && locale.language == language
                ) {
                    regionCode = simCountryIso
                    break
                }
            }

            if (regionCode == null) {
                regionCode = Locale.KOREA.country
            }
        }

        return regionCode
    }

    suspend fun getAuthentications(context: Context): Authentications? {
        // Resumes once on each path: a cached value returns before any request is built, and
        // otherwise the success or error callback resumes.
        return suspendCancellableCoroutine {
            authenticationsPref()?.let { authentications ->
                it.resume(authentications)
                return@suspendCancellableCoroutine
            }

            // Sends the region code resolved at this moment and passes the progress_loading string
            // as the request's dialog message.
            ApiRequestBuilder<Region>(ApiEndpoint.GET_REGION)
                .withParams(mapOf("region" to regionCode))
                .withDialogMessage(context.getString(R.string.progress_loading))
                .responseTo(AuthenticationsCallback(it))
                .setErrorCallback(AuthenticationsErrorCallback(it))
                .request()
        }
    }

    private class AuthenticationsErrorCallback(
        private val cont: CancellableContinuation<Authentications?>
    ) : ErrorCallback {
        override fun onError(
            apiEndpoint: ApiEndpoint,
            httpMessage: String,
            httpCode: Int,
            errorMessage: ErrorResponse
        ) {
            // Only httpMessage is kept; httpCode and errorMessage are dropped, and the waiting
            // caller receives the Throwable.
            cont.resumeWithException(Throwable(httpMessage))
        }
    }

    private class AuthenticationsCallback(
        val cont: CancellableContinuation<Authentications?>
    ) : ResponseCallback<Region> {
        override fun onSuccess(endpoint: ApiEndpoint, data: Region) {
            // Stores the value before resuming, so a later getAuthentications call is served from
            // the pref without a request.
            authenticationsPref.set(data.authentications)
            cont.resume(data.authentications)
        }
    }

    /**
     * Callers must use the returned context, which carries the region's Locale; a null context is
     * returned as is. The JVM default Locale is also replaced.
     */
    @JvmStatic
    fun updateLocale(context: Context?): Context? {
        var contextTemp = context
        if (contextTemp != null) {
            val locale = getLocale(contextTemp)
            Locale.setDefault(locale)
            val config = Configuration(contextTemp.resources.configuration)
            config.setLocale(locale)
            contextTemp = contextTemp.createConfigurationContext(config)
        }

        return contextTemp
    }

    /**
     * Writes the region's Locale into the passed configuration in place and also makes it the JVM
     * default.
     */
    @JvmStatic
    fun updateLocale(config: Configuration) {
        val context = WPlayApplication.instance
        val locale = getLocale(context)
        Locale.setDefault(locale)
        config.setLocale(locale)

        context.createConfigurationContext(config)
    }

    /**
     * Korea maps to Korean and Japan to Japanese, and every other region also gets Korean, so "US"
     * becomes ko_US.
     */
    fun getLocale(context: Context): Locale {
        val regionCode = resolveRegionCode(context)
        val language = when (regionCode) {
            Locale.KOREA.country -> Locale.KOREAN.language
            Locale.JAPAN.country -> Locale.JAPANESE.language
            else -> Locale.KOREAN.language
        }
        return Locale(language, regionCode)
    }

    @JvmStatic
    val regionCode: String
        get() = resolveRegionCode(WPlayApplication.instance)

    /**
     * Reads the same key as userRegionPref, but straight from storage, bypassing that PrefValue's
     * in-memory cache.
     */
    @JvmStatic
    fun getFakeRegionCode(): String? =
        SharedPrefHelper.getString("PrefUtil\$Region", "current_region_admin")

    /**
     * An exact, case-sensitive match, so a stored "jp" gives false.
     */
    @JvmStatic
    fun isFakeRegionJapan(): Boolean =
        SharedPrefHelper.getString("PrefUtil\$Region", "current_region_admin") == "JP"

    @JvmStatic
    fun isKorea(): Boolean = regionCode == Locale.KOREA.country

    @JvmStatic
    fun isJapan(): Boolean = regionCode == Locale.JAPAN.country

    /**
     * The inverse of isJapan, so any other region, including a fallback such as "US", needs
     * verification.
     */
    @JvmStatic
    fun needAdultVerification(): Boolean = !isJapan()

    fun isAgreeAgeMandatory(): Boolean = isJapan()

    @JvmStatic
    fun disableSubtitleSetting(): Boolean = isJapan()

    @JvmStatic
    val TEST: Boolean
        get() = false

    fun getDomains(): List<String> = domainsPref().orEmpty()

    @JvmStatic
    val isHarryPotterFeature: Boolean
        get() = featurePref()?.isHarryPotter ?: false

    /**
     * Completable.create defers work to subscription; nothing loads until something subscribes.
     */
    @JvmStatic
    fun loadRegion(): Completable {
        return Completable.create(androidx.appcompat.widget.RemoteLoadOnSubscribe(29))
    }

    private val deviceRegionPref by lazy { UserRegionPref(KEY_DEVICE_REGION) }

    /**
     * A null code is ignored and does not clear the stored region. After saving, updateLocale
     * resets the JVM default Locale from the new region.
     */
    @JvmStatic
    fun setUserRegion(regionCode: String?) {
        if (regionCode != null) {
            userRegionPref.set(regionCode)
            updateLocale(WPlayApplication.instance)
        }
    }

    @JvmStatic
    fun removeUserRegion() {
        // With the chosen region cleared, resolveRegionCode falls back to the device-region pref
        // or to detection; the default Locale is left as it was.
        userRegionPref.set(null)
    }

    private val userRegionPref by lazy { UserRegionPref(KEY_USER_REGION) }

    val authenticationsPref by lazy {
        // Each conversion builds a new Gson; a missing pref string makes fromJson return null.
        PrefValue<Authentications>(KEY_AUTHENTICATIONS,
            valToStr = { Gson().toJson(it) },
            strToVal = { Gson().fromJson(it, Authentications::class.java) })
    }

    val featurePref by lazy {
        PrefValue<EventFeature>(KEY_HARRY_POTTER,
            valToStr = { Gson().toJson(it) },
            strToVal = { Gson().fromJson(it, EventFeature::class.java) })
    }

    val domainsPref by lazy {
        // The anonymous TypeToken subclass keeps the List<String> type past erasure, so Gson
        // builds a list of strings.
        PrefValue<List<String>>(KEY_DOMAINS,
            valToStr = { Gson().toJson(it) },
            strToVal = {
                Gson().fromJson<List<String>>(it, object :
                    TypeToken<List<String>>() {}
                    .type)
            })
    }

    /**
     * The share targets of the last region response, in server order.
     */
    val sharesPref by lazy {
        PrefValue<List<String>>(KEY_SHARES,
            valToStr = { Gson().toJson(it) },
            strToVal = {
                Gson().fromJson<List<String>>(it, object :
                    TypeToken<List<String>>() {}
                    .type)
            })
    }

    /**
     * The cached list read back for getOrderedShares; the same pref as sharesPref.
     */
    val regionList: PrefValue<List<String>>
        get() = sharesPref

    val ipRegionCodePref by lazy { UserRegionPref(KEY_IP_REGION_CODE) }

    @JvmStatic
    fun getOrderedShares(context: Context): Flowable<List<String>> {
        // BUFFER queues every emitted list until the subscriber requests it; the element type is
        // unchecked, but a non-FlowableOnSubscribe throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        return Flowable.create(BackgroundSources(context, 5) as FlowableOnSubscribe<List<String>>, BackpressureStrategy.BUFFER)
    }
}

private const val KEY_DEVICE_REGION: String = "current_region"
/**
 * getFakeRegionCode and isFakeRegionJapan read this same literal directly.
 */
private const val KEY_USER_REGION: String = "current_region_admin"
private const val KEY_AUTHENTICATIONS: String = "authentications"
private const val KEY_HARRY_POTTER: String = "harry_potter_feature"
private const val KEY_DOMAINS: String = "region_domains"
private const val KEY_SHARES: String = "region_shares"
private const val KEY_IP_REGION_CODE: String = "ip_region_code"
