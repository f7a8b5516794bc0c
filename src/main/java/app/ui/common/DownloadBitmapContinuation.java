/*
 * Saved state for a suspended downloadBitmap call on the URL bitmap transformer. It keeps no
 * locals, only the awaited result and the label.
 */
package app.ui.common;

import com.lorsatra.wplay.core.ui.util.UrlBitmapTransformer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.lorsatra.wplay.core.ui.util.UrlBitmapTransformer", f = "UrlBitmapTransformer.kt", i = {}, l = {63}, m = "downloadBitmap", n = {}, s = {})
public final class DownloadBitmapContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UrlBitmapTransformer this$0;

    public DownloadBitmapContinuation(UrlBitmapTransformer urlBitmapTransformer, Continuation<? super DownloadBitmapContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.this$0 = urlBitmapTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so downloadBitmap continues from the label and result
        // stored here rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return UrlBitmapTransformer._access$downloadBitmap(this.this$0, null, null, this);
    }
}
