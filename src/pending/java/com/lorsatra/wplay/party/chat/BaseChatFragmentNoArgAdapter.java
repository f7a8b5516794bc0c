/*
 * Dispatches a no-argument callback to one of six static BaseChatFragment methods, picked by the
 * constructor index, and returns that method's result unchanged. Some cases trigger actions such
 * as leaving the party, others hand back owners, factories or creation extras for view model
 * lookup.
 */
package com.lorsatra.wplay.party.chat;

import kotlin.jvm.functions.Function0;

// Shared no-argument callback; index selects which fragment handler runs.
public final class BaseChatFragmentNoArgAdapter
        implements Function0 {
    public final int index;
    public final BaseChatFragment fragment;
    public BaseChatFragmentNoArgAdapter(final BaseChatFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return BaseChatFragment.requestExitPartyAction(fragment);
            case 1:
                return BaseChatFragment.finishPlayerAndClose(fragment);
            case 2:
                // Cases 2 to 5 only fetch objects from the fragment, so the caller receives that
                // object directly as the callback's result.
                return BaseChatFragment.getParentPlayStateOwner(fragment);
            case 3:
                return BaseChatFragment.getChatViewModelOwner(fragment);
            case 4:
                return BaseChatFragment.getParentViewModelCreationExtras(fragment);
            // Index 5 and every value outside 0 to 4 resolve to the view model factory getter.
            default:
                return BaseChatFragment.getParentViewModelFactory(fragment);
        }
    }
}
