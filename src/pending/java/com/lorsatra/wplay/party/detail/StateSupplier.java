/*
 * Defers one of two screen reads behind a no-argument function: an activity check on a UI state or
 * a read of a Compose State, chosen by caseIndex.
 */
package com.lorsatra.wplay.party.detail;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * target is a PartyDetailUiState for index 0 and a State for any other index.
 */
public final class StateSupplier implements Function0 {
    public final int caseIndex;
    public final Object target;

    public StateSupplier(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // There is no range check, so negative or large indices also take the State branch.
        switch (this.caseIndex) {
            case 0:
                return PartyDetailScreenKt.isPartyActive((PartyDetailUiState) this.target);
            default:
                return PartyDetailScreenKt.readState((State) this.target);
        }
    }
}
