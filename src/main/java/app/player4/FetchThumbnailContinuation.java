/*
 * Holds the suspended state of ThumbnailParser's fetchThumbnailCheckBoard between resumptions. The
 * parser is kept in L$0, an int page in I$0, and the resume value in result. The state label
 * records where to continue. On resume, invokeSuspend re-enters the parser's fetch with this
 * object.
 */
package app.player4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lorsatra.tv.ui.player.controller.ThumbnailParser", f = "ThumbnailParser.kt", i = {0, 0}, l = {45}, m = "fetchThumbnailCheckBoard", n = {"this", "page"}, s = {"L$0", "I$0"})
public final class FetchThumbnailContinuation extends ContinuationImpl {
    public int I$0;
    public ThumbnailParser L$0;
    public Object result;
    public int label;
    public final ThumbnailParser owner;

    public FetchThumbnailContinuation(ThumbnailParser owner, Continuation<? super FetchThumbnailContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, so the fetch reuses this frame
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        // The page is passed as 0 because the fetch reads the saved value back from I$0.
        return ThumbnailParser._access$fetchThumbnailCheckBoard(this.owner, 0, this);
    }
}
