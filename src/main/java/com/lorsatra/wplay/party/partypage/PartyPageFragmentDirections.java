package com.lorsatra.wplay.party.partypage;

import com.lorsatra.domain.party.entity.partypage.PartyPageRowType;
import com.lorsatra.wplay.party.NavPartyPageDirections;

/**
 * Directions from the party page: the graph-wide actions of the party graph. Only static
 * factories; no instances.
 */
public class PartyPageFragmentDirections {
    private PartyPageFragmentDirections() {
    }

    public static NavPartyPageDirections.ActionGlobalPartyList actionGlobalPartyList(PartyPageRowType rowType, String title, String referrer) {
        return NavPartyPageDirections.actionGlobalPartyList(rowType, title, referrer);
    }

    public static NavPartyPageDirections.ActionGlobalPartyPage actionGlobalPartyPage(String referrer) {
        return NavPartyPageDirections.actionGlobalPartyPage(referrer);
    }
}
