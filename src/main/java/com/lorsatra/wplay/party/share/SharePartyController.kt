/*
 * Declares sharing actions for a party. It can send a link with share asset data, build a share
 * URL, or open the default share dialog from either the full data or just a party code.
 */
package com.lorsatra.wplay.party.share

import app.analytics.TrackingEvent
import android.content.Context
import com.lorsatra.domain.party.entity.party.ShareAssetPartyData

interface SharePartyController {
    suspend fun shareKakaolink(
        context: Context,
        url: String?,
        shareAssetPartyData: ShareAssetPartyData,
        userName: String?,
    )

    /**
     * Returns null when no URL could be built, so callers must check before sharing.
     */
    fun createPartyShareUrl(context: Context, shareAssetPartyData: ShareAssetPartyData, externalReferrer: String): String?

    fun showSharePartyDefaultDialog(context: Context, shareAssetPartyData: ShareAssetPartyData, event: TrackingEvent?)
    /**
     * Overload for callers that hold only the party code, not loaded share data.
     */
    fun showSharePartyDefaultDialog(context: Context, partyCode: String, mappingSource: String?, event: TrackingEvent?)
}
