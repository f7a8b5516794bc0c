/*
 * Coroutine body that adds FLAG_KEEP_SCREEN_ON to the window of a TvPlayerFragment's activity. It
 * has no suspension point, so invokeSuspend runs straight through and returns Unit. create makes a
 * fresh instance bound to the same fragment, and invoke chains create and invokeSuspend as the
 * coroutine machinery expects. The fragment must still be attached when the body runs, because
 * requireActivity throws when it is not.
 */
package tvplayer;

import com.lorsatra.tv.ui.player.TvPlayerFragment;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lorsatra.tv.ui.player.TvPlayerFragment$addFlagKeepScreenOn$1", f = "TvPlayerFragment.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class KeepScreenOnCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final TvPlayerFragment fragment;

    public KeepScreenOnCoroutine(TvPlayerFragment tvPlayerFragment, Continuation<? super KeepScreenOnCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = tvPlayerFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Ignores the scope argument; the body needs only the fragment.
        return (Continuation<Unit>) (Continuation) new KeepScreenOnCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((KeepScreenOnCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the failure if the coroutine was resumed with one, before touching the window.
        ResultKt.throwOnFailure(obj);
        TvPlayerFragment tvPlayerFragment = this.fragment;
        // Skips the flag when the activity has no window.
        if (tvPlayerFragment.requireActivity().getWindow() != null) {
            // WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            tvPlayerFragment.requireActivity().getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        return Unit.INSTANCE;
    }
}
