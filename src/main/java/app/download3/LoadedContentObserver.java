/*
 * Coroutine body that receives each emitted loaded flag on the download detail screen and passes
 * it to the fragment's loaded-content view setter. invoke boxes the boolean, create unboxes it
 * into a fresh instance, and invokeSuspend runs to completion without suspending.
 */
package app.download3;

import com.lorsatra.wplay.ui.library.tab.download.DownloadDetailFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorsatra.wplay.ui.library.tab.download.DownloadDetailFragment$initObservers$1$2", f = "DownloadDetailFragment.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class LoadedContentObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Unboxed copy of the emitted value. Only instances made by create set it; the constructor
    // leaves it false.
    public boolean loaded;
    public final DownloadDetailFragment fragment;

    public LoadedContentObserver(DownloadDetailFragment downloadDetailFragment, Continuation<? super LoadedContentObserver> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = downloadDetailFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        LoadedContentObserver loadedContentObserver = new LoadedContentObserver(this.fragment, (Continuation) continuation);
        // The value must be a Boolean. Any other type fails with ClassCastException, and null
        // fails when it is unboxed.
        loadedContentObserver.loaded = ((Boolean) value).booleanValue();
        return (Continuation<Unit>) (Continuation) loadedContentObserver;
    }

    public final Object invoke(boolean isLoaded, Continuation<? super Unit> continuation) {
        return ((LoadedContentObserver) (Object) create(Boolean.valueOf(isLoaded), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object isLoaded, Object continuation) {
        // Untyped Function2 bridge; the first argument is unboxed here and boxed again inside the
        // typed invoke.
        return invoke(((Boolean) isLoaded).booleanValue(), (Continuation<? super Unit>) ((Continuation) continuation));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        boolean isLoaded = this.loaded;
        // Hands the flag to the fragment, which updates its loaded-content view; true and false
        // are both forwarded unchanged.
        DownloadDetailFragment._access$setLoadedContentView(this.fragment, isLoaded);
        return Unit.INSTANCE;
    }
}
