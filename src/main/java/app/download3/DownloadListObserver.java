/*
 * Coroutine body that reacts to each emitted list of downloaded episodes on the download detail
 * screen. It pushes the list to the adapter, and when the list is empty it pops the screen off the
 * navigation back stack. invoke builds a fresh copy through create that carries the emitted list,
 * then runs that copy's body to completion without suspending.
 */
package app.download3;

import app.content2.LibraryDownloadEpisodeModel;
import app.library.ui.LibraryContentAdapter;

import com.lorsatra.wplay.ui.library.tab.download.DownloadDetailFragment;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorsatra.wplay.ui.library.tab.download.DownloadDetailFragment$initObservers$1$1", f = "DownloadDetailFragment.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class DownloadListObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LibraryContentAdapter adapter;
    public final DownloadDetailFragment fragment;
    // The emitted value, stored by create and read once in invokeSuspend as the episode list.
    public Object downloadList;

    public DownloadListObserver(LibraryContentAdapter adapter, DownloadDetailFragment fragment, Continuation<? super DownloadListObserver> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each emission gets a new instance, so its list stays apart from the template instance,
        // which holds only the adapter and fragment.
        DownloadListObserver observer = new DownloadListObserver(this.adapter, this.fragment, (Continuation) continuation);
        observer.downloadList = value;
        return (Continuation<Unit>) (Continuation) observer;
    }

    public final Object invoke(List<LibraryDownloadEpisodeModel> list, Continuation<? super Unit> continuation) {
        return ((DownloadListObserver) (Object) create(list, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object list, Object continuation) {
        // Untyped Function2 bridge; a first argument that is not a List fails on the cast.
        return invoke((List<LibraryDownloadEpisodeModel>) list, (Continuation<? super Unit>) ((Continuation) continuation));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any UI work runs.
        kotlin.ResultKt.throwOnFailure(result);
        List<LibraryDownloadEpisodeModel> list = (List) this.downloadList;
        this.adapter.submitList((List) list);
        // An empty emission still reaches submitList first, which clears the adapter, and then the
        // screen leaves through popBackStack.
        if (list.isEmpty()) {
            androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
