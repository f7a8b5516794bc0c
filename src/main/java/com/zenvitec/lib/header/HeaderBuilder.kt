package com.zenvitec.lib.header

import android.content.Context
import android.os.Build
import java.util.Locale
import java.util.TimeZone

/**
 * Request headers every SDK call carries: device UUID, app and SDK identity, locale and timezone;
 * the auth variant adds the Authorization header.
 */
class HeaderBuilder(
    private val appId: String,
    private val sdkName: String,
    private val sdkVersion: String,
    private val sdkVersionCode: Int,
) {
    fun buildDefaultHeaders(context: Context): Map<String, String> {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return hashMapOf(
            "Buzz-UUID" to UuidUtil.getUuid(context),
            "Buzz-App-ID" to appId,
            "Buzz-SDK-Name" to sdkName,
            "Buzz-SDK-Version" to sdkVersion,
            "Buzz-SDK-Version-Code" to sdkVersionCode.toString(),
            "app_name" to context.packageName,
            "app_version" to packageInfo.versionName.orEmpty(),
            "os_version" to Build.VERSION.SDK_INT.toString(),
            "timezone" to TimeZone.getDefault().id,
            "locale" to "${Locale.getDefault().language}-${Locale.getDefault().country}",
        )
    }

    fun buildHeadersWithAuthToken(context: Context, authToken: String): Map<String, String> {
        return buildDefaultHeaders(context) + ("Authorization" to "Bearer $authToken")
    }
}
