/*
 * Suspend block that loads the current user for the billing dialogs. It sends a request to the ME
 * endpoint with when=activation while a dialog message is shown, then maps the response to a User.
 * It has no suspension points, so a single invokeSuspend call runs it from start to result.
 */
package billing4;

import android.content.Context;

import app.mapper2.UserMapper;
import app.network2.ApiRequestBuilder;
import app.remote.api.ApiEndpoint;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.lorsatra.domain.user.entity.User;
import com.lorsatra.remote.user.UserResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
    f = "BillingDialogHelper.kt",
    i = {},
    l = {},
    m = "invokeSuspend",
    c = "com.lorsatra.wplay.billing.BillingDialogHelper$getUser$2",
    n = {},
    s = {}
)
public final class GetBillingUserLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super User>, Object> {
    public final Context context;

    public GetBillingUserLambda(final Context $context, final Continuation<? super GetBillingUserLambda> $completion) {
        super(2, (Continuation)$completion);
        this.context = $context;
    }

    // create builds a fresh lambda that carries the same context, and invoke runs that copy, so
    // one instance can be started more than once.
    public final Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new GetBillingUserLambda(this.context, (Continuation)$completion);
    }

    public final Object invoke(final CoroutineScope $this$withContext, final Continuation<? super User> $completion) {
        return ((GetBillingUserLambda)(Object)this.create($this$withContext, (Continuation)$completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in is rethrown here, before any request is made.
        ResultKt.throwOnFailure($result);
        final UserResponse it = (UserResponse)new ApiRequestBuilder<>(ApiEndpoint.ME).withParams(MapsKt.mapOf(TuplesKt.to("when", "activation"))).withDialogMessage(this.context.getString(2132017301)).request();
        // A null response yields a null User instead of an exception, so callers must handle null.
        return (it != null) ? UserMapper.toDto(it) : null;
    }
}
