package app.repository;

import com.lorsatra.remote.model.ListDetailResult;
import com.lorsatra.remote.model.ListWishModelResponse;
import com.lorsatra.remote.model.cell.Cell;

import kotlin.Pair;
import kotlin.Result;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

/**
 * Wish-list calls return Result values; requestKey and listId are passed in a fixed order.
 */
public interface WishListRepository {

    Object checkWishList_0E7RQCE(String requestKey, String listId, Continuation<? super Result<ListWishModelResponse>> continuation);

    Object wishList_0E7RQCE(String requestKey, String listId, Continuation<? super Result<ListWishModelResponse>> continuation);

    Object cancelWishList_0E7RQCE(String requestKey, String listId, Continuation<? super Result<ListWishModelResponse>> continuation);

    /**
     * Yields both the detail header and a paged cell flow as one pair.
     */
    Object getListDetail(String listId, String requestKey, String where, Continuation<? super Pair<ListDetailResult, ? extends Flow<PagingData<Cell>>>> continuation);
}
