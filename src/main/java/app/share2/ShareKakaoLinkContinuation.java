/*
 * Keeps the suspended state of ShareBottomSheet's shareKakaoLink coroutine: the saved receiver,
 * the last result and the resume label. invokeSuspend records the result and re-enters the suspend
 * function with this object.
 */
package app.share2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorsatra.wplay.ui.detail.dialog.AioShareBottomSheetDialog", f = "AioShareBottomSheetDialog.kt", i = {0}, l = {372}, m = "shareKakaoLink", n = {"this"}, s = {"L$0"})
public final class ShareKakaoLinkContinuation extends ContinuationImpl {
    public ShareBottomSheet self;
    public Object result;
    public int label;
    public final ShareBottomSheet owner;

    public ShareKakaoLinkContinuation(ShareBottomSheet owner, Continuation<? super ShareKakaoLinkContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Only the owner and this frame are passed, because the saved fields carry everything
        // else.
        return ShareBottomSheet._access$shareKakaoLink(owner, this);
    }
}
