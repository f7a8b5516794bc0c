/*
 * Sends the user to the party page by building the generated global party-page action with the
 * given referrer and passing it to the supplied NavController.
 */
package com.lorsatra.wplay.party.action

import androidx.navigation.NavController
import com.lorsatra.wplay.party.NavPartyPageDirections
import com.lorsatra.wplay.party.partypage.PartyPageFragmentDirections

class PartyPageNavigator {

    fun navigateToPartyPage(navController: NavController, referrer: String) {
        val nav: NavPartyPageDirections.ActionGlobalPartyPage = PartyPageFragmentDirections.actionGlobalPartyPage(referrer)
        navController.navigate(nav)
    }
}
