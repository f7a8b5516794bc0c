/*
 * A coroutine body that, when launched, resets the overlay's stored last-closed time through the
 * repository of an AlmeLinService. The constructor captures the service, create builds a fresh
 * copy for each launch, and invoke runs that copy's invokeSuspend at once with Unit. The body
 * never suspends, so it finishes in one call and returns Unit.
 */
package app.almelin;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.zenvitec.selberen.benefit.nativead.domain.AlmeLinService;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenvitec.selberen.benefit.nativead.domain.AlmeLinService$1", f = "AlmeLinService.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class ResetClosedTimestampJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The service whose repository the body writes to; each copy made in create shares it.
    public final AlmeLinService this$0;

    public ResetClosedTimestampJob(AlmeLinService almeLinService, Continuation<? super ResetClosedTimestampJob> continuation) {
        // Arity 2 matches Function2: the scope plus the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = almeLinService;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResetClosedTimestampJob(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ResetClosedTimestampJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine is resumed with a failed result, so nothing is saved in that
        // case.
        ResultKt.throwOnFailure(obj);
        // Clears the stored "last closed" time of the overlay
        AlmeLinService._access$getAlmeLinRepository$p(this.this$0).saveLastClosedTimestamp(0L);
        return Unit.INSTANCE;
    }
}
