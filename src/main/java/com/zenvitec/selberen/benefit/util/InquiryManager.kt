/*
 * Opens an inquiry web page for a unit in whatever app handles the VIEW intent. The URL is built
 * from the app id and user profile read from the SDK singleton. When no URL can be built, the
 * method only logs an error and starts nothing.
 */
package com.zenvitec.selberen.benefit.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.zenvitec.selberen.benefit.presentation.InquiryUrlBuilder

class InquiryManager {

    companion object {
        private val TAG = "InquiryManager"

        @SuppressLint("AndroidLogIssue")
        @JvmStatic fun showInquiryPage(context: Context, unitId: String) {
            val appId: String = SelbeRenBenefitBase.getInstance().core.appId
            val userProfile: UserProfile = SelbeRenBenefitBase.getInstance().core.userProfile
            val inquiryUrl: String? = InquiryUrlBuilder.buildPageUrl(context, unitId, appId, userProfile)
            if (inquiryUrl != null) {
                // NEW_TASK allows starting from a context that is not an Activity, such as an
                // application context.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(inquiryUrl)).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            } else {
                Log.e(TAG, "User Profile must be set before using Inquiry Page")
            }
        }
    }
}
