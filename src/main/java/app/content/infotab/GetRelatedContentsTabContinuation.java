/*
 * Holds the suspended state of the use case's getRelatedContentsTab call. When resumed,
 * invokeSuspend stores the resumed value in result, sets the label's sign bit and calls back into
 * the use case with this same object, so the call goes on from its stored label.
 */
package app.content.infotab;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lorsatra.wplay.contentDetail.usecase.GetContentDetailTabFlowUseCase",
        f = "GetContentDetailTabFlowUseCase.kt",
        i = {},
        l = {455},
        m = "getRelatedContentsTab",
        n = {},
        s = {})
public final class GetRelatedContentsTabContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final GetContentDetailTabFlowUseCase useCase;

    public GetRelatedContentsTabContinuation(GetContentDetailTabFlowUseCase useCase,
            Continuation<? super GetRelatedContentsTabContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value is stored before re-entering so that the use case method can read it from
        // result.
        this.result = obj;
        // Sign bit marks a resumption of this suspended call.
        this.label |= Integer.MIN_VALUE;
        return GetContentDetailTabFlowUseCase._access$getRelatedContentsTab(this.useCase, null, this);
    }
}
