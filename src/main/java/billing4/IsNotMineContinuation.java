/*
 * Continuation that holds the suspended state of BillingDialogHelper.isNotMine and resumes it.
 */
package billing4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
    f = "BillingDialogHelper.kt",
    i = {},
    l = {295},
    m = "isNotMine",
    c = "com.lorsatra.wplay.billing.BillingDialogHelper",
    n = {},
    s = {}
)
public final class IsNotMineContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BillingDialogHelper this$0;

    public IsNotMineContinuation(final BillingDialogHelper billingDialogHelper, final Continuation<? super IsNotMineContinuation> $completion) {
        super((Continuation)$completion);
        this.this$0 = billingDialogHelper;
    }

    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Setting the sign bit makes label negative while keeping its low bits, so 1 becomes
        // -2147483647. The call then re-enters isNotMine through its static accessor with null
        // arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return BillingDialogHelper._access$isNotMine(this.this$0, null, null, this);
    }
}
