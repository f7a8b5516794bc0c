/*
 * Opens the party detail bottom sheet on the given FragmentManager, wrapping the raw code string
 * in a PartyCode and passing the referrer along.
 */
package com.lorsatra.wplay.party.action

import androidx.fragment.app.FragmentManager
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.wplay.party.detail.PartyDetailBottomSheetFragment

class PartyDetailNavigator {

    fun navigateToPartyDetail(partyCode: String, referrer: String, fragmentManager: FragmentManager) {
        PartyDetailBottomSheetFragment.createInstance(PartyCode(partyCode), referrer).show(fragmentManager)
    }
}
