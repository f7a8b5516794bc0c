/*
 * Saved state for one run of the fragment's startPurchase suspend function, used when that run is
 * resumed.
 */
package app.compose.lazy;

import com.lorsatra.tv.theater.cash.PurchaseContentFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.lorsatra.tv.theater.cash.PurchaseContentFragment",
        f = "PurchaseContentFragment.kt",
        i = {0},
        l = {98},
        m = "startPurchase-gIAlu-s",
        n = {"this"},
        s = {"L$0"}
)
public final class StartPurchaseContinuation extends ContinuationImpl {

    // Holds the fragment across the suspension point so it is still available after the pause.
    public PurchaseContentFragment spilledFragment;

    public Object result;

    // The resume step. Its sign bit marks that this object is being resumed rather than entered
    // for the first time.
    public int label;

    public final PurchaseContentFragment purchaseFragment;


    public StartPurchaseContinuation(PurchaseContentFragment fragment, Continuation<? super StartPurchaseContinuation> continuation) {
        super((Continuation) continuation);
        this.purchaseFragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the function with this continuation so that it continues from the saved label.
        $result = PurchaseContentFragment._access$startPurchase_gIAlu_s(this.purchaseFragment, null, this);
        // Suspends again if the function does; otherwise it wraps the function's value in
        // kotlin.Result.
        return $result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? $result : kotlin.Result.box_impl($result);
    }
}
