/*
 * Keeps the suspended state of ShareBottomSheet's shareInstagramStories coroutine: the owner, the
 * saved receiver and referrer, the last result and the resume label. When the coroutine resumes,
 * invokeSuspend records the result, flags the label and re-enters the suspend function with this
 * object.
 */
package app.share2;

import app.share.ShareReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorsatra.wplay.ui.detail.dialog.AioShareBottomSheetDialog", f = "AioShareBottomSheetDialog.kt", i = {0,
        0}, l = 224, m = "shareInstagramStories", n = {"this", "referrer"}, s = {"L$0", "L$1"})
public final class ShareInstagramStoriesContinuation extends ContinuationImpl {
    public ShareBottomSheet self;
    public ShareReference referrer;
    public Object result;
    public int label;
    public final ShareBottomSheet owner;

    public ShareInstagramStoriesContinuation(ShareBottomSheet owner, Continuation<? super ShareInstagramStoriesContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume, so the suspend function picks up this
        // frame rather than starting anew.
        this.label |= Integer.MIN_VALUE;
        return ShareBottomSheet._access$shareInstagramStories(owner, null, null, null, null, this);
    }
}
