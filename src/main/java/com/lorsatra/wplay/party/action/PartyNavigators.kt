/*
 * Gathers party navigation and playback entry points into one object and delegates each call to
 * PartyDetailNavigator, PartyPageNavigator or PartyPlayHelper. Detail navigation unwraps the
 * PartyCode to its string, and PartyDetailNavigator wraps it back into a PartyCode for the bottom
 * sheet. Playback and the make dialog pass every argument straight to PartyPlayHelper, so their
 * behaviour and callbacks come from it.
 */
package com.lorsatra.wplay.party.action

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.party.model.PagePath
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.wplay.party.PartyPlayHelper
import com.lorsatra.wplay.party.make.CurrentPlayingEpisode

class PartyNavigators(
    private val playParty: PartyPlayHelper,
    private val navigateToDetail: PartyDetailNavigator,
    private val navigateToPage: PartyPageNavigator,
) {

    fun navigateToDetail(partyCode: PartyCode, referrer: String, fragmentManager: FragmentManager) {
        // navigateToDetail here is the PartyDetailNavigator property, not this method, because it
        // is used through member access.
        navigateToDetail.navigateToPartyDetail(partyCode.value, referrer, fragmentManager)
    }

    fun navigateToPartyPage(navController: NavController, referrer: String) {
        navigateToPage.navigateToPartyPage(navController, referrer)
    }

    /**
     * isMadeChannel defaults to false and passcode to null; failed receives the play error.
     */
    fun playParty(
        activity: FragmentActivity,
        partyCode: PartyCode,
        referrer: PagePath,
        success: () -> Unit,
        failed: (NetworkException) -> Unit,
        isMadeChannel: Boolean = false,
        passcode: String? = null
    ) {
        // playParty here is the PartyPlayHelper property, so this call delegates rather than
        // recursing.
        playParty.playParty(activity, partyCode, referrer, success, failed, isMadeChannel, passcode)
    }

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
    ) {
        // Arguments are passed by position, so their order must match
        // PartyPlayHelper.showPartyMakeDialog; swapping the String or nullable String ones would
        // still compile.
        playParty.showPartyMakeDialog(
            childFragmentManager,
            contentCode,
            hasEpisodes,
            currentSec,
            mappingSource,
            currentEpisode,
            contentTitle,
            referrer,
            contentType
        )
    }
}
