/*
 * Keeps the suspended state of the controller's getPlayableItemConsiderDownload between its
 * suspension points, so the method can resume where it stopped. The fields hold the locals still
 * needed after a resume. invokeSuspend records the resumed value and re-enters the method with
 * this object.
 */
package app.player.entity;

import app.playback2.PlayerItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "PlayerContentLoadController.kt",
        l = {260, 267, 282, 285},
        i = {0, 0, 0, 1, 1, 1, 1, 2, 2, 3, 3, 3},
        s = {"L$0", "L$1", "Z$0", "L$0", "L$1", "L$2", "Z$0", "L$0", "Z$0", "L$0", "L$1", "Z$0"},
        n = {"this", "ingredients", "shouldBeDownload", "this", "ingredients", "playableVideo", "isParty", "downloadedContent", "isParty", "this", "downloadedContent", "isParty"},
        m = "getPlayableItemConsiderDownload",
        c = "com.lorsatra.wplay.ui.player.loader.PlayerContentLoadController"
)
public final class PlayableItemContinuation extends ContinuationImpl {

    public final PlayerContentLoadController controller;
    // Value the awaited call resumed with, kept for the re-entered method to read.
    public Object result;
    public int label;
    // L$0
    public Object receiver;
    // L$1
    public Object ingredients;
    // Z$0
    public boolean shouldBeDownload;
    // L$2
    public PlayerItem playableVideo;

    public PlayableItemContinuation(
            Continuation continuation,
            PlayerContentLoadController controller
    ) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resume, while the lower bits keep the step index.
        this.label |= Integer.MIN_VALUE;
        return PlayerContentLoadController._access$getPlayableItemConsiderDownload(controller, null, this);
    }
}
