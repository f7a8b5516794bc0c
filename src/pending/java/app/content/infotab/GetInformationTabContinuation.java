/*
 * Holds the suspended state of the use case's getInformationTab call. Its fields keep values such
 * as the content detail and lists across a suspension, along with the resumed result and the
 * label. invokeSuspend stores the resumed value, sets the label's sign bit and re-enters the use
 * case with this object.
 */
package app.content.infotab;

import java.util.List;

import com.lorsatra.domain.content.entity.detail.ContentDetail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lorsatra.wplay.contentDetail.usecase.GetContentDetailTabFlowUseCase",
        f = "GetContentDetailTabFlowUseCase.kt",
        i = {0, 0, 0},
        l = {238},
        m = "getInformationTab",
        n = {"this", "contentDetail", "$this$getInformationTab_u24lambda_u2413"},
        s = {"L$0", "L$1", "L$3"})
public final class GetInformationTabContinuation extends ContinuationImpl {
    public GetContentDetailTabFlowUseCase savedThis;

    public ContentDetail contentDetail;

    public List savedList;

    public List builderList;

    public String savedString;

    public List savedItems;

    public Object result;

    public int label;
    public final GetContentDetailTabFlowUseCase useCase;

    public GetInformationTabContinuation(GetContentDetailTabFlowUseCase useCase,
            Continuation<? super GetInformationTabContinuation> continuation) {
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
        // Passes this continuation as the last argument, which lets the use case pick up its saved
        // fields and label instead of starting over.
        return GetContentDetailTabFlowUseCase._access$getInformationTab(this.useCase, null, null, null, this);
    }
}
