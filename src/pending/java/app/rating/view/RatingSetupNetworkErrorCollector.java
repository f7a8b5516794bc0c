/*
 * Watches network error reports for the rating fragment and opens its no-login page when a report
 * shows an unhandled missing session. For each report, invoke calls create to make a new collector
 * holding that report in L$0, then runs invokeSuspend on it once. The body never suspends, so each
 * report is fully handled before invoke returns.
 */
package app.rating.view;

import com.lorsatra.domain.share.entity.NetworkException;
import error.handling.NetworkErrorReportModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lorsatra.wplay.rating.view.pager.RatingFragment$setupViewModel$2", f = "RatingFragment.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class RatingSetupNetworkErrorCollector extends SuspendLambda implements Function2<NetworkErrorReportModel, Continuation<? super Unit>, Object> {
    // Holds the report for this instance; only create sets it, and invokeSuspend reads it back.
    public Object L$0;
    // Fragment whose page is shown; create passes it on to each new copy.
    public final RatingFragment this$0;

    public RatingSetupNetworkErrorCollector(RatingFragment ratingFragment, Continuation<? super RatingSetupNetworkErrorCollector> continuation) {
        // The 2 is the lambda's arity: the report plus the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = ratingFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RatingSetupNetworkErrorCollector ratingSetupNetworkErrorCollector = new RatingSetupNetworkErrorCollector(this.this$0, (Continuation) continuation);
        ratingSetupNetworkErrorCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) ratingSetupNetworkErrorCollector;
    }

    @Override
    public final Object invoke(NetworkErrorReportModel networkErrorReport, Continuation<? super Unit> continuation) {
        // Each report gets a fresh instance holding it, then runs at once without suspending.
        return ((RatingSetupNetworkErrorCollector) (Object) create(networkErrorReport, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The marker is fetched but not needed, since this body has no suspension point.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure passed in on resume before the report is read.
        ResultKt.throwOnFailure(obj);
        NetworkErrorReportModel networkErrorReport = (NetworkErrorReportModel) this.L$0;
        // Only unhandled errors of type NO_SESSION show the login page; all other errors are
        // ignored here.
        if (networkErrorReport.isNotHandled() && networkErrorReport.getException().getErrorType() == NetworkException.ErrorType.NO_SESSION) {
            RatingFragment._access$showNoLoginErrorPage(this.this$0);
        }
        return Unit.INSTANCE;
    }
}
