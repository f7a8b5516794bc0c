/*
 * No-argument Kotlin function bound to a fragment; invoke runs one of eight fragment actions
 * chosen by caseIndex and returns that action's result.
 */
package com.lorsatra.wplay.party.detail;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {
    /**
     * Fixed at construction, so one instance always runs the same action; indexes 0 to 6 each have
     * their own case.
     */
    public final int caseIndex;
    public final PartyDetailBottomSheetFragment fragment;

    public FragmentSupplier(PartyDetailBottomSheetFragment partyDetailBottomSheetFragment, int i) {
        this.caseIndex = i;
        this.fragment = partyDetailBottomSheetFragment;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 6, including negatives, falls to onPasscodeDismissed; for
        // example, an index of 7 and an index of 9 both call onPasscodeDismissed.
        switch (this.caseIndex) {
            case 0:
                return PartyDetailBottomSheetFragment$observeViewModel$1$2.cancelReservation(this.fragment);
            case 1:
                return PartyDetailBottomSheetFragment$observeViewModel$1$4.dismissOnConfirm(this.fragment);
            case 2:
                return PartyDetailBottomSheetFragment$observeViewModel$1$4.dismissOnNotFound(this.fragment);
            case 3:
                return PartyDetailBottomSheetFragment$onCreateView$1$1.dismissSheet(this.fragment);
            case 4:
                return PartyDetailBottomSheetFragment$onCreateView$1$1.openContentPage(this.fragment);
            case 5:
                return PartyDetailBottomSheetFragment$onCreateView$1$1.shareParty(this.fragment);
            case 6:
                return PartyDetailBottomSheetFragment$onCreateView$1$1.doActionOnState(this.fragment);
            default:
                return PartyDetailBottomSheetFragment.onPasscodeDismissed(this.fragment);
        }
    }
}
