/*
 * RxJava consumer that forwards each accepted value to one of two static fragment methods, picked
 * by caseIndex.
 */
package com.lorsatra.wplay.party.detail;

import com.lorsatra.wplay.helpers.MapperFunction;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class FragmentConsumer implements Consumer{
    public final int caseIndex;
    public final Function1 function;

    public FragmentConsumer(Function1 function, int i) {
        this.caseIndex = i;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // Index 0 needs a FragmentFunction and any other index needs a MapperFunction; a function
        // of the wrong type fails with ClassCastException on the first accept.
        switch(this.caseIndex) {
            case 0:
                PartyDetailBottomSheetFragment.shareConsume((FragmentFunction) this.function, obj);
                return;
            default:
                PartyDetailBottomSheetFragment.invokeMapper((MapperFunction) this.function, obj);
                return;
        }
    }
}
