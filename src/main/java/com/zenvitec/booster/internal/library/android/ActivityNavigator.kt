package com.zenvitec.booster.internal.library.android

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * Opens what a banner, list item or notification points at. The item's fields are read through a
 * lookup by name ("deeplink", "campaignId", "destination"): a deep link wins, then a campaign id,
 * then a destination that is itself a link.
 */
class ActivityNavigator(private val context: Context) {

    fun getTarget(lookup: (String) -> String?): String? =
        lookup(DEEPLINK).takeUnless { it.isNullOrEmpty() }
            ?: lookup(CAMPAIGN_ID).takeUnless { it.isNullOrEmpty() }
            ?: lookup(DESTINATION).takeUnless { it.isNullOrEmpty() }

    fun getTargetIntent(lookup: (String) -> String?): Intent? {
        val deeplink = lookup(DEEPLINK)
        val campaignId = lookup(CAMPAIGN_ID)
        val destination = lookup(DESTINATION)
        return when {
            !deeplink.isNullOrEmpty() -> Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            !campaignId.isNullOrEmpty() -> CampaignActivity.makeStartActivityIntent(context, campaignId)
            !destination.isNullOrEmpty() && Uri.parse(destination).scheme != null ->
                Intent(Intent.ACTION_VIEW, Uri.parse(destination))
            else -> null
        }
    }

    @JvmOverloads
    fun navigate(context: Context, lookup: (String) -> String?, newTask: Boolean = false): Boolean {
        val intent = getTargetIntent(lookup) ?: return false
        if (newTask || context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            BuzzLog.e(TAG, "No activity for $intent", e)
            false
        }
    }

    fun navigate(context: Context, destinationMap: Map<String, String>): Boolean =
        navigate(context, { key: String -> destinationMap[key] })

    fun openLandingActivity(context: Context, target: String?) {
        if (target.isNullOrEmpty()) return
        navigate(context, { key: String ->
            when (key) {
                DEEPLINK -> target.takeIf { Uri.parse(it).scheme != null }
                CAMPAIGN_ID -> target.takeIf { Uri.parse(it).scheme == null }
                else -> null
            }
        })
    }

    private companion object {
        const val TAG = "ActivityNavigator"
        const val DEEPLINK = "deeplink"
        const val CAMPAIGN_ID = "campaignId"
        const val DESTINATION = "destination"
    }
}
