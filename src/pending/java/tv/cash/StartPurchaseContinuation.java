/*
 * Continuation object for the suspending startPurchase call in ChargingCashFragment. It stores the
 * fragment and the last result, and on resumption calls startPurchase again through the access
 * method. A suspended marker is passed straight up; any other outcome is boxed as a Result.
 */
package tv.cash;

import kotlin.Result;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.lorsatra.tv.ui.cash.ChargingCashFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.lorsatra.tv.ui.cash.ChargingCashFragment", f = "ChargingCashFragment.kt", i = 0, l = 109, m = "startPurchase-gIAlu-s", n = "this", s = "L$0")
public final class StartPurchaseContinuation extends ContinuationImpl {
    /**
     * Holds the fragment across the suspension point, so it is still available when execution
     * resumes.
     */
    public ChargingCashFragment L$0;
    public Object result;
    public final ChargingCashFragment this$0;
    public int label;

    public StartPurchaseContinuation(ChargingCashFragment chargingCashFragment, Continuation<? super StartPurchaseContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = chargingCashFragment;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks this call as a resumption, not a fresh start, for the
        // function it re-enters.
        this.label |= Integer.MIN_VALUE;
        // The null argument is passed because the saved state lives in this continuation, not in
        // the parameters.
        Object outcome = ChargingCashFragment._access$startPurchase_gIAlu_s(this.this$0, null, this);
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        // Wraps the raw value in a kotlin Result for the caller waiting on this continuation.
        return Result.box_impl(outcome);
    }
}
