/*
 * Coroutine body that looks up a download by id in the loader's download index. create copies the
 * loader and id into a fresh instance for each run. invoke builds that instance and runs
 * invokeSuspend once, which either returns the Download or throws.
 */
package app.download.loader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.media3.exoplayer.offline.Download;

@DebugMetadata(c = "com.lorsatra.wplay.ui.player.loader.local.DownloadInfoLoader$getDownload$2", f = "DownloadInfoLoader.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class DownloadInfoFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Download>, Object> {
    public final DownloadInfoLoader loader;
    public final String downloadId;

    public DownloadInfoFetcher(DownloadInfoLoader downloadInfoLoader, String downId, Continuation<? super DownloadInfoFetcher> continuation) {
        // Arity 2 matches the two parameters of Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        loader = downloadInfoLoader;
        downloadId = downId;
    }

    @Override   
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DownloadInfoFetcher(loader, downloadId, (Continuation) completion);
    }


    @Override   
    public final Object invokeSuspend(Object result) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Rethrows at once if the incoming result is a failure, before any lookup is made.
            ResultKt.throwOnFailure(result);
            Download download = loader.downloadManager.getDownloadIndex().getDownload(downloadId);
            if (download == null) {
                // A missing download is reported by throwing the shared NoInfoSignal instance, not
                // by returning null.
                throw DownloadInfoLoader.NoInfoSignal.INSTANCE;
            }
            return download;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Download> continuation) {
        // Starts with Unit as the incoming result, so throwOnFailure passes and the lookup runs.
        return ((DownloadInfoFetcher) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause; the
        // method never returns normally.
        throw (T) thrown;
    }
}
