/*
 * Holds the suspended state of InitActivity's goToProperPage between suspension and resumption:
 * L$0 keeps the saved activity, label the step reached, and result the value delivered on
 * resumption.
 */
package app.activity;

import com.lorsatra.wplay.activity.InitActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.lorsatra.wplay.activity.InitActivity", f = "InitActivity.kt", i = {0}, l = {140}, m = "goToProperPage", n = {"this"}, s = {"L$0"})
public final class GoToProperPageContinuation extends ContinuationImpl {
    public InitActivity L$0;
    public Object result;
    public int label;
    public final InitActivity this$0;

    public GoToProperPageContinuation(InitActivity initActivity, Continuation<? super GoToProperPageContinuation> continuation) {
        super((Continuation) continuation);
        this$0 = initActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters goToProperPage through the accessor with this same object rather than a new
        // one, so the call continues from the stored label and L$0.
        return InitActivity._access$goToProperPage(this$0, null, this);
    }
}
