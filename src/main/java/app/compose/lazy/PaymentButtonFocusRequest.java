/*
 * A one-shot coroutine body that moves Compose focus to a given FocusRequester. Calling invoke
 * with a scope builds a fresh copy through create and runs invokeSuspend on it at once. That body
 * never suspends, so the focus request happens within the call and Unit is returned.
 */
package app.compose.lazy;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.lorsatra.tv.theater.cash.PurchaseContentPaymentKt$PaymentButton$1$1",
        f = "PurchaseContentPayment.kt",
        i = {},
        l = {},
        m = "invokeSuspend",
        n = {},
        s = {}
)
public final class PaymentButtonFocusRequest extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // The captured requester, which create passes on so that every copy targets the same
    // requester.
    public final FocusRequester $focusRequester;

    public PaymentButtonFocusRequest(FocusRequester focusRequester, Continuation<? super PaymentButtonFocusRequest> continuation) {
        // Arity 2 matches Function2: a scope plus the continuation.
        super(2, (Continuation) continuation);
        this.$focusRequester = focusRequester;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) (new PaymentButtonFocusRequest(this.$focusRequester, (Continuation) completion));
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before focus is touched.
        ResultKt.throwOnFailure($result);
        FocusRequester focusRequester = this.$focusRequester;
        focusRequester.requestFocus();
        return Unit.INSTANCE;
    }


    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((PaymentButtonFocusRequest) (Object) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
