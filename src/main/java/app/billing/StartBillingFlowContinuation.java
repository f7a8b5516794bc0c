/*
 * Holds the state of a suspended startBillingFlow call on a SubscriptionLauncher. When the call
 * resumes, invokeSuspend stores the value in result and marks label, then calls back into the
 * launcher with this object.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lorsatra.billing.SubscriptionLauncher", f = "SubscriptionLauncher.kt", i = {0}, l = {53, 54}, m = "startBillingFlow", n = {"this"}, s = {"L$0"})
public final class StartBillingFlowContinuation extends ContinuationImpl {
    // Per the DebugMetadata (n = this, s = L$0), this slot keeps the launcher alive across the
    // suspension points.
    public SubscriptionLauncher L$0;
    // Records where the suspended call stopped; its high bit is the resumed flag set in
    // invokeSuspend.
    public int label;
    public Object result;
    // The launcher instance the call belongs to; invokeSuspend passes it back as the receiver.
    public final SubscriptionLauncher this$0;

    public StartBillingFlowContinuation(SubscriptionLauncher subscriptionLauncher, Continuation<? super StartBillingFlowContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.this$0 = subscriptionLauncher;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return SubscriptionLauncher._access$startBillingFlow(this.this$0, null, null, null, this);
    }
}
