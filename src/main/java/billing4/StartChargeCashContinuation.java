/*
 * Suspension state for the startChargeCash coroutine of BillingContentFragment. When resumed,
 * invokeSuspend stores the incoming result, marks stateFlags and calls
 * BillingContentFragment._access$startChargeCash again with this object as the continuation. It
 * passes null for the second argument. The fragment reference is fixed at construction and used on
 * every resume.
 */
package billing4;

import com.lorsatra.wplay.billing.BillingContentFragment;

import kotlin.coroutines.Continuation;

/* Continuation state of BillingContentFragment.startChargeCash. */
@kotlin.coroutines.jvm.internal.DebugMetadata(
        f = "BillingContentFragment.kt",
        l = {209},
        i = {0},
        s = {"L$0"},
        n = {"this"},
        m = "startChargeCash",
        c = "com.lorsatra.wplay.billing.BillingContentFragment"
)
public final class StartChargeCashContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BillingContentFragment fragment;
    public BillingContentFragment fragmentRef;
    public Object result;
    public int stateFlags;

    public StartChargeCashContinuation(BillingContentFragment fragment, Continuation<? super StartChargeCashContinuation> $completion) {
        super((Continuation) $completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, so the lower bits of stateFlags stay
        // as they were.
        this.stateFlags |= Integer.MIN_VALUE;
        return BillingContentFragment._access$startChargeCash(this.fragment, null, this);
    }
}
