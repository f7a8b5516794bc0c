/*
 * HeaderBuilder assembles the HTTP headers that identify the device, the host app and the SDK. The
 * first getHeaders call reads package info, device UUID, OS level, time zone and locale, and
 * caches that map for the lifetime of the instance. Every call, including the first, returns a new
 * copy with the current Authorization value from AuthorizationTokenManager added.
 */
package com.zenvitec.booster.internal.library.network

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.zenvitec.booster.internal.library.network.di.UnitId
import com.zenvitec.lib.header.UuidUtil
import java.util.Locale
import java.util.TimeZone

class HeaderBuilder(
    private val sdkVersionName: String,
    private val sdkBuildNumber: Int,
    @UnitId private val unitId: String?,
    private val authorizationTokenManager: AuthorizationTokenManager,
) {

    /**
     * toString returns the wire header name, so callers write HeaderKey.X.toString() to get keys
     * such as "Buzz-UUID".
     */
    enum class HeaderKey(private val key: String) {
        Authorization("Authorization"),
        BuzzUUID("Buzz-UUID"),
        AppName("app_name"),
        AppVersion("app_version"),
        AppVersionCode("app_version_code"),
        OsVersion("os_version"),
        SdkVersion("BuzzBooster-SDK-Version"),
        SdkBuildNumber("BuzzBooster-SDK-Build-Number"),
        Timezone("timezone"),
        UnitId("unitId"),
        Locale("locale");

        override fun toString(): String {
            return key
        }
    }

    /**
     * Once set, this cache is never rebuilt. Time zone, locale and version values keep whatever
     * they were on the first call, and the Context passed to later calls is not read.
     */
    private var cachedHeaders: HashMap<String, String>? = null

    fun getHeaders(context: Context): Map<String, String> {
        // Static headers are built once and cached; the authorization header is added to a fresh copy each call.
        return (cachedHeaders ?: HashMap<String, String>().apply {
            val packageManager = context.packageManager
            // Android 13 (TIRAMISU) added the PackageInfoFlags overload; older releases use the
            // int-flag variant.
            val packageInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    packageManager.getPackageInfo(context.packageName, 0)
                }

            put(HeaderKey.BuzzUUID.toString(), UuidUtil.getUuid(context))
            put(HeaderKey.AppName.toString(), context.packageName)
            put(HeaderKey.AppVersion.toString(), packageInfo.versionName.orEmpty())
            // On API 28 and above, longVersionCode is used; it includes the major part. Earlier
            // releases widen the int versionCode.
            put(
                HeaderKey.AppVersionCode.toString(),
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo.longVersionCode
                } else {
                    packageInfo.versionCode.toLong()
                }).toString()
            )
            put(HeaderKey.OsVersion.toString(), Build.VERSION.SDK_INT.toString())
            put(HeaderKey.SdkVersion.toString(), sdkVersionName)
            put(HeaderKey.SdkBuildNumber.toString(), sdkBuildNumber.toString())
            put(HeaderKey.Timezone.toString(), TimeZone.getDefault().id)
            // A null unit id leaves the "unitId" header out entirely instead of sending an empty
            // value.
            unitId?.let {
                put(HeaderKey.UnitId.toString(), it)
            }
            // The value joins language and country, for example "en-US". A locale without a
            // country yields "en-".
            put(HeaderKey.Locale.toString(), "${Locale.getDefault().language}-${Locale.getDefault().country}")
        }.apply {
            cachedHeaders = this
        }).let {
            // The copy keeps the token out of the cached map, so each call picks up the manager's
            // current authorization value.
            HashMap(it).apply {
                put(
                    HeaderKey.Authorization.toString(),
                    authorizationTokenManager.authorization,
                )
            }
        }
    }
}
