/*
 * Wraps a PartyReserveFragment and a fixed index as a Kotlin no-argument function, so one class
 * serves as six different screen callbacks. invoke runs the static helper picked by the index on
 * the stored fragment and returns what that helper returns.
 */
package com.lorsatra.wplay.party.make.reserve;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the fragment's screen callbacks, chosen by index.
public final class PartyReserveFragmentInvoker implements Function0 {
    public final int index;
    public final PartyReserveFragment fragment;

    public PartyReserveFragmentInvoker(PartyReserveFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return PartyReserveFragment$onCreateView$1$1$1.backFromToolbar(this.fragment);
            case 1:
                return PartyReserveFragment$onCreateView$1$1$1.backFromSuccessDialog(this.fragment);
            case 2:
                return PartyReserveFragment$onCreateView$1$1$1.closeFromSuccessDialog(this.fragment);
            case 3:
                return PartyReserveFragment$onCreateView$1$1$1.changeEpisodeClick(this.fragment);
            case 4:
                return PartyReserveFragment$onCreateView$1$1$1.submitClick(this.fragment);
            // Any index other than 0 to 4, including a negative one, falls through to closeClick.
            default:
                return PartyReserveFragment$onCreateView$1$1$1.closeClick(this.fragment);
        }
    }
}
