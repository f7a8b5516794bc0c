/*
 * Coroutine body that fetches a one-time token string for the helper. invokeSuspend sends an OTT
 * request with parameters read from the helper and a dialog message taken from a string resource.
 * It then returns the token, or an empty string when there is none. create copies the helper and
 * context into a fresh instance for each run, and invoke builds that instance and runs it at once.
 */
package app.util;

import kotlin.ResultKt;
import kotlin.Unit;

import android.content.Context;

import app.network2.ApiRequestBuilder;
import app.remote.api.ApiEndpoint;

import com.lorsatra.remote.model.content.OneTimeToken;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(f = "ZendeskHelperImpl.kt", l = {}, i = {}, s = {}, n = {}, m = "invokeSuspend", c = "com.lorsatra.wplay.utils.ZendeskHelperImpl$getOtt$2")
public final class GetOttContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public final ZendeskHelperImpl zendeskHelper;
    public final Context context;

    public GetOttContinuation(ZendeskHelperImpl zendeskHelperImpl, Context context, Continuation<? super GetOttContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.zendeskHelper = zendeskHelperImpl;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetOttContinuation(this.zendeskHelper, this.context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        return ((GetOttContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any request is made.
        ResultKt.throwOnFailure(result);
        OneTimeToken ott = (OneTimeToken) new ApiRequestBuilder<>(ApiEndpoint.OTT).withParams(ZendeskHelperImpl._access$getOttParam(this.zendeskHelper)).withDialogMessage(this.context.getString(2132017323)).request();
        String ott2 = ott != null ? ott.getOtt() : null;
        // A missing response and a response without a token both yield an empty string, so callers
        // never receive null.
        return ott2 == null ? "" : ott2;
    }
}
