/*
 * List endpoints keyed by type and name. getListDetail also takes a code and resumes with the list
 * metadata paired with a paged Flow of cells. wishList, cancelWishList and checkWishList take the
 * same two arguments and all answer with a ListWishModelResponse.
 */
package app.remote.api;

import com.lorsatra.remote.model.ListDetailResult;
import com.lorsatra.remote.model.ListWishModelResponse;
import com.lorsatra.remote.model.cell.Cell;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

public interface ListApi {

    Object getListDetail(String type, String name, String code, Continuation<? super Pair<ListDetailResult, ? extends Flow<PagingData<Cell>>>> continuation);

    Object wishList(String type, String name, Continuation<? super ListWishModelResponse> continuation);

    Object cancelWishList(String type, String name, Continuation<? super ListWishModelResponse> continuation);

    Object checkWishList(String type, String name, Continuation<? super ListWishModelResponse> continuation);
}
