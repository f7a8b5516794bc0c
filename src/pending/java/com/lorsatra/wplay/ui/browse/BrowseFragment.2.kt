// Piece of com/lorsatra/wplay/ui/browse/BrowseFragment.kt: the two callbacks playParty passed to
// PartyNavigators.playParty in another version, whose form took a passcode-required callback with the
// party id (showing the view model's passcode dialog) and a second callback refreshing the event
// banner. The tree's playParty takes success: () -> Unit and failed: (NetworkException) -> Unit and
// the view model has no showPasscodeDialog; BrowseFragment now passes what the tree's other party
// screens (PartyPageFragment, PartyListPageFragment, SearchResultFragment) pass: success closes the
// passcode input, a "pass_required" failure marks the passcode wrong.
package com.lorsatra.wplay.ui.browse

            { partyId -> viewModel.showPasscodeDialog(partyId) },
            { viewModel.refreshEventBanner() },
