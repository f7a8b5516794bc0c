/*
 * Builds the flat string map of request parameters for push calls from a context, an app id and a
 * user profile.
 */
package com.zenvitec.selberen.benefit.presentation.notification.data.source.remote

import android.content.Context

import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.zenvitec.selberen.benefit.core.network.ParamsBuilder

internal class PushParams(
    val context: Context,
    val appId: String,
    val userProfile: UserProfile,
) {
    fun toMap(): Map<String, String> {
        // Each add puts one key. AppId and Types get their values here, with Types set to a fixed
        // JSON object holding empty NATIVE and VIDEO arrays. The other keys get no value from this
        // code. The user profile and compact steps come last, just before build.
        return ParamsBuilder(context)
            .add(ParamsBuilder.Key.OsVersion)
            .add(ParamsBuilder.Key.UserAgent)
            .add(ParamsBuilder.Key.AppId, appId)
            .add(ParamsBuilder.Key.SdkVersion)
            .add(ParamsBuilder.Key.AppVersionCode)
            .add(ParamsBuilder.Key.AppVersionName)
            .add(ParamsBuilder.Key.Locale)
            .add(ParamsBuilder.Key.TimeZone)
            .add(ParamsBuilder.Key.DeviceName)
            .add(ParamsBuilder.Key.Types, "{\"NATIVE\":[],\"VIDEO\":[]}")
            .userProfile(userProfile)
            .compact()
            .build()
    }
}
