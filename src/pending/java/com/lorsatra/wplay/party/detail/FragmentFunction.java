/*
 * Kotlin one-argument function bound to a fragment. It dispatches on caseIndex to one of three
 * fragment callbacks, casting the argument to the type each one expects.
 */
package com.lorsatra.wplay.party.detail;

import com.lorsatra.domain.share.entity.NetworkException;

import java.util.List;

import kotlin.jvm.functions.Function1;

import promotion.IsUserPromotionApplicableUseCase;

public final class FragmentFunction implements Function1 {
    public final int caseIndex;
    public final PartyDetailBottomSheetFragment fragment;

    public FragmentFunction(PartyDetailBottomSheetFragment partyDetailBottomSheetFragment, int i) {
        this.caseIndex = i;
        this.fragment = partyDetailBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 takes an IsUserPromotionApplicableUseCase, index 1 a NetworkException and any
        // other index a List. An argument of another type throws ClassCastException, and the
        // callback's return value is passed back unchanged.
        switch (this.caseIndex) {
            case 0:
                return PartyDetailBottomSheetFragment$onCreateView$1$1.updatePeekHeight(this.fragment, (IsUserPromotionApplicableUseCase) obj);
            case 1:
                return PartyDetailBottomSheetFragment.onPlayPartyError(this.fragment, (NetworkException) obj);
            default:
                return PartyDetailBottomSheetFragment.onShareOrderedList(this.fragment, (List) obj);
        }
    }
}
