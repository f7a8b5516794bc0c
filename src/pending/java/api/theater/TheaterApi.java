/*
 * Theater endpoints in the Kotlin suspend-call shape: header rows per tab, paged rows per tab and
 * key, adult-plus disabling and paging, and a Result-wrapped cell page.
 */
package api.theater;

import kotlin.Result;
import kotlin.Unit;

import com.lorsatra.domain.navigation.TabType;
import com.lorsatra.remote.model.GridResultResponse;
import com.lorsatra.remote.model.ListContentsResult;
import com.lorsatra.remote.model.RowResponse;
import com.lorsatra.remote.model.RowResultResponse;

import app.paging2.PagingResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TheaterApi {
    Object getTheaterHeader(TabType tabType, Continuation<? super List<RowResponse>> continuation);

    /**
     * offset and limit select the page of rows returned for the tab and key.
     */
    Object getTheaterRows(TabType tabType, String key, int offset, int limit, Continuation<? super RowResultResponse> continuation);

    Object disableAdultPlus(Continuation<? super Unit> continuation);

    Object getTvTheaterAdultPlus(int offset, int limit, Continuation<? super RowResultResponse> continuation);

    Object getTheaterAdultPlusCellPaging(String extraId, int offset, int limit, Continuation<? super GridResultResponse<PagingResponse>> continuation);

    /**
     * Wraps either the content list or the failure in Kotlin's Result instead of returning a bare
     * response.
     */
    Object getTheaterCell_BWLJW6A(String key, int offset, int limit, Continuation<? super Result<ListContentsResult>> continuation);
}
