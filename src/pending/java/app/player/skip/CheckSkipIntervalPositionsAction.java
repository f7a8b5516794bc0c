/*
 * Coroutine body that auto-skips one SkippablePosition: it marks the position as auto-skipped and
 * asks the controller to seek through _access$fireSeekTo. The position and controller are fixed at
 * construction. create copies them into a new instance and ignores its argument, so the coroutine
 * scope passed to invoke is not used.
 */
package app.player.skip;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import player.SkippablePosition;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lorsatra.wplay.ui.player.skip_interval.SkippablePositionsControllerImpl$checkSkipIntervalPositions$1", f = "SkippablePositionsControllerImpl.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
final public class CheckSkipIntervalPositionsAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SkippablePosition position;
    public final SkippablePositionsControllerImpl controller;

    public CheckSkipIntervalPositionsAction(SkippablePosition interval, SkippablePositionsControllerImpl controller, Continuation<? super CheckSkipIntervalPositionsAction> continuation) {
        super(2, (Continuation) continuation);
        position = interval;
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckSkipIntervalPositionsAction(position, controller, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The flag is set before the seek is fired, so code reached from fireSeekTo already sees
        // the position as auto-skipped. The object is the one passed to the constructor, so every
        // holder of that reference sees the change.
        SkippablePosition position = this.position;
        position.setAutoSkipped(true);
        SkippablePositionsControllerImpl._access$fireSeekTo(controller, position);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CheckSkipIntervalPositionsAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
