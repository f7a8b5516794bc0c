/*
 * Continuation for TargetCompatHelper.getFirebaseId: it keeps idTask, the label and the resume
 * result across the suspension, and invokeSuspend feeds itself back into that function so it can
 * continue.
 */
package com.lorsatra.wplay.helpers;

import com.google.android.gms.tasks.Task;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.lorsatra.wplay.helpers.TargetCompatHelper", f = "TargetCompatHelper.kt", i = {0}, l = {58}, m = "getFirebaseId", n = {"idTask"}, s = {"L$0"})
public final class GetFirebaseIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TargetCompatHelper helper;
    public Task idTask;

    public GetFirebaseIdContinuation(TargetCompatHelper targetCompatHelper, Continuation<? super GetFirebaseIdContinuation> continuation) {
        super((Continuation) continuation);
        this.helper = targetCompatHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells getFirebaseId that it is being resumed with this
        // object rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return TargetCompatHelper._access$getFirebaseId(this.helper, this);
    }
}
