/*
 * Continuation for TargetCompatHelper.getRegistrationId: it keeps tokenTask, the label and the
 * resume result across the suspension, and invokeSuspend hands itself back to that function.
 */
package com.lorsatra.wplay.helpers;

import com.google.android.gms.tasks.Task;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.lorsatra.wplay.helpers.TargetCompatHelper", f = "TargetCompatHelper.kt", i = {0}, l = {46}, m = "getRegistrationId", n = {"tokenTask"}, s = {"L$0"})
public final class GetRegistrationIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TargetCompatHelper helper;
    public Task tokenTask;

    public GetRegistrationIdContinuation(TargetCompatHelper targetCompatHelper, Continuation<? super GetRegistrationIdContinuation> continuation) {
        super((Continuation) continuation);
        this.helper = targetCompatHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here marks a resume, so getRegistrationId continues from its saved
        // state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return TargetCompatHelper._access$getRegistrationId(this.helper, this);
    }
}
