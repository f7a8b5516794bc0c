package com.zenvitec.booster.internal.feature.inappmessage.presentation

/**
 * Told when an in-app message in the list is tapped.
 */
interface InAppMessageClickListener {
    fun onClick(campaignId: String, deepLink: String, destination: String)
}
