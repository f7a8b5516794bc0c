package com.zenvitec.selberen.benefit.presentation

import android.content.Context
import android.net.Uri
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.selberen.benefit.core.models.UserProfile

/**
 * Builds the inquiry page url of a unit for the signed-in user, on the inquiry domain, with the
 * same user and app keys the SDK's other requests send. Without a user id there is no page: null.
 */
object InquiryUrlBuilder {
    @JvmStatic
    fun buildPageUrl(context: Context, unitId: String, appId: String, userProfile: UserProfile): String? {
        val userId = userProfile.userId ?: return null
        return Uri.parse(ServerUrlSettings[ServerDomain.INQUIRY].url).buildUpon()
            .appendQueryParameter("app_id", appId)
            .appendQueryParameter("unit_id", unitId)
            .appendQueryParameter("publisher_user_id", userId)
            .appendQueryParameter("device_id", userProfile.userDeviceId.toString())
            .appendQueryParameter("ifa", userProfile.adId)
            .build()
            .toString()
    }
}
