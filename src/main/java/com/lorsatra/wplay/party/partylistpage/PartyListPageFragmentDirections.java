/*
 * Exposes the party list page's global navigation actions, each passing its arguments unchanged to
 * NavPartyPageDirections. The private constructor keeps the class from being instantiated, so it
 * is used only through its static methods.
 */
package com.lorsatra.wplay.party.partylistpage;

import com.lorsatra.domain.party.entity.partypage.PartyPageRowType;
import com.lorsatra.wplay.party.NavPartyPageDirections;

public class PartyListPageFragmentDirections {
    private PartyListPageFragmentDirections() {
    }

    public static NavPartyPageDirections.ActionGlobalPartyList actionGlobalPartyList(PartyPageRowType partyPageRowType, String str, String str2) {
        return NavPartyPageDirections.actionGlobalPartyList(partyPageRowType, str, str2);
    }

    public static NavPartyPageDirections.ActionGlobalPartyPage actionGlobalPartyPage(String str) {
        return NavPartyPageDirections.actionGlobalPartyPage(str);
    }
}
