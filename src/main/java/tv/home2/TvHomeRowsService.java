/*
 * Suspending fetch of a TvHomeRowsResponse that takes url, from and firstImageCount, called from
 * Java with a trailing Continuation.
 */
package tv.home2;

import com.lorsatra.remote.model.home.TvHomeRowsResponse;

import kotlin.coroutines.Continuation;

public interface TvHomeRowsService {
    Object getTvHomeRows(String url, int from, int firstImageCount, Continuation<? super TvHomeRowsResponse> continuation);
}
