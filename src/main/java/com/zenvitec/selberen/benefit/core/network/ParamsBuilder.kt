package com.zenvitec.selberen.benefit.core.network

import android.content.Context
import android.os.Build
import com.zenvitec.selberen.benefit.core.models.UserProfile
import java.util.Locale
import java.util.TimeZone

/**
 * Collects the query parameters of a rewards API request. A key added without a value takes the
 * value this device or app gives for it; [compact] drops the keys that ended up without a value.
 */
class ParamsBuilder(private val context: Context) {

    enum class Key(private val key: String) {
        Anonymous("anonymous"),
        AppId("app_id"),
        AppVersionCode("app_version_code"),
        AppVersionName("app_version_name"),
        DeviceName("device_name"),
        Locale("locale"),
        OsVersion("os_version"),
        PlaceType("place_type"),
        SdkVersion("sdk_version"),
        Size("size"),
        TimeZone("timezone"),
        Types("types"),
        UnitId("unit_id"),
        UserAgent("user_agent");

        override fun toString(): String = key
    }

    private val params = LinkedHashMap<String, String?>()

    // Looked up once, and only when a version key takes its default.
    private val packageInfo by lazy {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
    }

    fun add(key: Key): ParamsBuilder = add(key, defaultValue(key))

    fun add(key: Key, value: String?): ParamsBuilder {
        params[key.toString()] = value
        return this
    }

    /** Comma-separated categories; null sends no category filter. */
    fun categories(categories: String?): ParamsBuilder {
        params[KEY_CATEGORIES] = categories
        return this
    }

    /** The user's id, ad id, device id, birth year and gender, as far as the profile has them. */
    fun userProfile(userProfile: UserProfile?): ParamsBuilder {
        if (userProfile == null) return this
        params[KEY_USER_ID] = userProfile.userId
        params[KEY_IFA] = userProfile.adId
        params[KEY_DEVICE_ID] = userProfile.userDeviceId.takeIf { it != 0L }?.toString()
        params[KEY_YEAR_OF_BIRTH] = userProfile.birthYear.takeIf { it > 0 }?.toString()
        params[KEY_GENDER] = when (userProfile.gender) {
            UserProfile.Gender.MALE -> "M"
            UserProfile.Gender.FEMALE -> "F"
            null -> null
        }
        return this
    }

    fun queryKey(queryKey: String?): ParamsBuilder {
        params[KEY_QUERY_KEY] = queryKey
        return this
    }

    /** Removes the keys whose value is null or empty. */
    fun compact(): ParamsBuilder {
        params.entries.removeAll { it.value.isNullOrEmpty() }
        return this
    }

    fun build(): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        for ((key, value) in params) {
            result[key] = value.orEmpty()
        }
        return result
    }

    private fun defaultValue(key: Key): String? {
        return when (key) {
            Key.OsVersion -> Build.VERSION.SDK_INT.toString()
            Key.UserAgent -> System.getProperty("http.agent")
            Key.SdkVersion -> SDK_VERSION_CODE.toString()
            @Suppress("DEPRECATION")
            Key.AppVersionCode -> packageInfo?.versionCode?.toString()
            Key.AppVersionName -> packageInfo?.versionName
            Key.Locale -> "${Locale.getDefault().language}-${Locale.getDefault().country}"
            Key.TimeZone -> TimeZone.getDefault().id
            Key.DeviceName -> Build.MODEL
            Key.Anonymous, Key.AppId, Key.PlaceType, Key.Size, Key.Types, Key.UnitId -> null
        }
    }

    companion object {
        /** The SDK version the module's headers send (5.19.2). */
        private const val SDK_VERSION_CODE = 51917

        private const val KEY_CATEGORIES = "categories"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_IFA = "ifa"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_YEAR_OF_BIRTH = "year_of_birth"
        private const val KEY_GENDER = "gender"
        private const val KEY_QUERY_KEY = "query_key"
    }
}
