/*
 * Declares theater-grid lookups in the Kotlin suspend-call shape. Each method takes a Continuation
 * that receives the typed result, and each returns Object.
 */
package api.theater;

import kotlin.Pair;

import com.lorsatra.remote.model.row.TvRowResponse;
import com.lorsatra.remote.model.row.TvTheaterGridResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TheaterGridApi {

    Object getTheaters(String key, Continuation<? super Pair<String, ? extends List<TvRowResponse>>> continuation);

    Object getTheaterTabs(Continuation<? super TvRowResponse> continuation);

    Object isTheaterContent(String key, Continuation<? super Boolean> continuation);

    Object theaterCells(String key, Continuation<? super TvRowResponse> continuation);

    /**
     * Pages grid cells for the key by offset and limit.
     */
    Object getGridTheaterCell(String key, int offset, int limit, Continuation<? super TvTheaterGridResponse> continuation);
}
