/*
 * Suspend lambda that asks the server whether a user id is convertible and yields a boxed Boolean.
 * The result is true only when the response's result maps through UserMapper.toDto to
 * TicketStatus.AVAILABLE; a missing response or result yields false. The request returns its
 * response directly, so the coroutine's thread waits for it.
 */
package com.lorsatra.wplay.helpers;

import app.remote.api.ApiEndpoint;
import com.lorsatra.remote.model.ConvertibleResponse;
import ticket.action.TicketAction;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.mapper2.UserMapper;
import app.network2.ApiRequestBuilder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.ticket2.TicketStatus;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.lorsatra.wplay.helpers.ConvertUserHelper$isAvailableUser$2", f = "ConvertUserHelper.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class IsAvailableUserCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final String userId;

    public IsAvailableUserCoroutine(String str, Continuation<? super IsAvailableUserCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.userId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation gets a fresh instance carrying the same userId, so no state is carried
        // between calls.
        return (Continuation<Unit>) (Continuation) new IsAvailableUserCoroutine(this.userId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((IsAvailableUserCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any request is made.
        ResultKt.throwOnFailure(obj);
        ConvertibleResponse convertibleResponse = (ConvertibleResponse) new ApiRequestBuilder<>(ApiEndpoint.VIRTUAL_USER_CONVERTIBLE.setApi(this.userId)).request();
        TicketAction result = convertibleResponse != null ? convertibleResponse.getResult() : null;
        // Comparing with == lets a null mapping fall through to false.
        return Boxing.boxBoolean((result != null ? UserMapper.toDto(result) : null) == TicketStatus.AVAILABLE);
    }
}
