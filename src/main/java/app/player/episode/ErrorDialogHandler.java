/*
 * Coroutine body run for an error in the sibling-episode dialog's observation: it ignores the
 * Throwable itself and shows the dialog's error popup with a fixed string resource. invoke builds
 * a fresh instance through create and runs invokeSuspend at once, and the body contains no
 * suspension point.
 */
package app.player.episode;

import kotlin.ResultKt;
import kotlin.Unit;

import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog$observation$7", f = "SiblingEpisodeDialog.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class ErrorDialogHandler extends SuspendLambda implements Function2<Throwable, Continuation<? super Unit>, Object> {
    public final SiblingEpisodeDialog this$0;

    public ErrorDialogHandler(SiblingEpisodeDialog siblingEpisodeDialog, Continuation<? super ErrorDialogHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = siblingEpisodeDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ErrorDialogHandler(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Throwable th, Continuation<? super Unit> continuation) {
        // create does not store the Throwable, so the message shown never depends on which failure
        // occurred.
        return ((ErrorDialogHandler) (Object) create(th, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        SiblingEpisodeDialog siblingEpisodeDialog = this.this$0;
        final String string = siblingEpisodeDialog.getString(2132018273);
        // The looked-up message is passed with a true flag to the dialog's error-dialog accessor,
        // after which the body completes with Unit.
        SiblingEpisodeDialog._access$errorDialog(siblingEpisodeDialog, string, true);
        return Unit.INSTANCE;
    }
}
