/*
 * Coroutine body that takes the latest list of season Content and rebuilds the dialog's season
 * dialog with it, marking the season code the view model reports as current. create copies the
 * incoming list into contentsValue on a new instance and invokeSuspend reads it back from there,
 * so the two must run in that order; invoke does both.
 */
package app.player.episode;

import kotlin.ResultKt;
import kotlin.Unit;

import com.lorsatra.remote.legacy.Content;
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog$observation$6", f = "SiblingEpisodeDialog.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class SeasonDialogUpdater extends SuspendLambda implements Function2<List<? extends Content>, Continuation<? super Unit>, Object> {
    // Holds the list passed to create; on an instance built by the constructor alone it stays
    // null, and invokeSuspend would pass that null on.
    public Object contentsValue;
    public final SiblingEpisodeDialog this$0;

    public SeasonDialogUpdater(SiblingEpisodeDialog siblingEpisodeDialog, Continuation<? super SeasonDialogUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = siblingEpisodeDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SeasonDialogUpdater seasonDialogUpdater = new SeasonDialogUpdater(this.this$0, (Continuation) continuation);
        seasonDialogUpdater.contentsValue = obj;
        return (Continuation<Unit>) (Continuation) seasonDialogUpdater;
    }

    @Override
    public final Object invoke(List<? extends Content> list, Continuation<? super Unit> continuation) {
        return ((SeasonDialogUpdater) (Object) create(list, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        List contents = (List) this.contentsValue;
        SiblingEpisodeDialog siblingEpisodeDialog = this.this$0;
        // The current season code is read from the view model at each update, not captured when
        // the lambda was made.
        SiblingEpisodeDialog._access$setSeasonDialog(siblingEpisodeDialog, contents, siblingEpisodeDialog.getViewModel().getCurrentSeasonCode());
        return Unit.INSTANCE;
    }
}
