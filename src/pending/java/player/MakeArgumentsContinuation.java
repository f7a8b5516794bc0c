/*
 * Holds the suspended state of PlayerScreenViewModel's makeArgumentsFromContent coroutine. It
 * saves the receiver, content code, mapping source, title, position and download flag across the
 * suspension, plus the last result and the resume label. invokeSuspend records the result, flags
 * the label and re-enters the function with this frame.
 */
package player;

import com.lorsatra.domain.share.entity.PositionAndDuration;
import com.lorsatra.domain.share.entity.TitleAndSubtitle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorsatra.wplay.ui.player.screen.PlayerScreenViewModel", f = "PlayerScreenViewModel.kt", i = {0, 0, 0, 0, 0, 0}, l = {789}, m = "makeArgumentsFromContent-xFVWjOs", n = {"this", "contentCode", "mappingSource", "titleAndSubtitle", "positionAndDuration", "isDownload"}, s = {"L$0", "L$1", "L$2", "L$3", "L$4", "Z$0"})
public final class MakeArgumentsContinuation extends ContinuationImpl {
    public PlayerScreenViewModel self;
    public Object result;
    public int label;
    public String contentCode;
    public boolean isDownload;
    public String mappingSource;
    public PositionAndDuration positionAndDuration;
    public final PlayerScreenViewModel owner;
    public TitleAndSubtitle titleAndSubtitle;

    public MakeArgumentsContinuation(PlayerScreenViewModel owner, Continuation<? super MakeArgumentsContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The argument slots are null and false because the resumed function reads its live values
        // from this object's fields.
        Object result1 = PlayerScreenViewModel._access$makeArgumentsFromContent_xFVWjOs(owner, null, null, null, null, false, this);
        return result1;
    }
}
