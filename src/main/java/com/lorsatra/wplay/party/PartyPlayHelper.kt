/*
 * Declares two party operations for screens. One joins a party by its code and reports through
 * success and failure callbacks. The other opens the make-party dialog for a piece of content,
 * with its episode, playback second and referrer.
 */
package com.lorsatra.wplay.party

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.wplay.party.make.CurrentPlayingEpisode
import app.party.model.PagePath

interface PartyPlayHelper {
    /**
     * String constants exposed for implementations and callers; nothing in this interface reads
     * them.
     */
    companion object {
        const val REQ_CODE = "PartyMakeDialog"
        const val PARTY_CODE = "party_code"
        const val KEY_ACTION = "action"
        const val ACTION_MAKE = "make"
        const val ACTION_PARTY_PAGE = "party_page"
    }

    /**
     * isMadeChannel defaults to false and passcode to null, so callers may omit both.
     */
    fun playParty(
        activity: FragmentActivity,
        partyCode: PartyCode,
        referrer: PagePath,
        success: () -> Unit,
        failed: (NetworkException) -> Unit,
        isMadeChannel: Boolean = false,
        passcode: String? = null,
    )

    /**
     * mappingSource, currentEpisode and contentType are nullable, while contentCode, contentTitle
     * and referrer are always required.
     */
    fun showPartyMakeDialog(
        childFragmentManager: FragmentManager,
        contentCode: String,
        hasEpisodes: Boolean,
        currentSec: Int,
        mappingSource: String?,
        currentEpisode: CurrentPlayingEpisode?,
        contentTitle: String,
        referrer: String,
        contentType: String?
    )
}
