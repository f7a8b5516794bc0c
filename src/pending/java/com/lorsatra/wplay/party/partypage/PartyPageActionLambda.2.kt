package com.lorsatra.wplay.party.partypage

// Branch 0 of com.lorsatra.wplay.party.partypage.PartyPageActionLambda.invoke `when (switchIndex)`, moved here
// verbatim. It calls buildPartyPageScreen on the paging items, an extension of another build that stands nowhere in
// the tree. Nothing in the app builds PartyPageActionLambda.

            0 -> {
                return ((items).buildPartyPageScreen())
            }
