/*
 * Declares theater data access: paged Flows of sections, cells and grid cells keyed by a string,
 * suspending lookups for the tab list and for whether a string is theater content, plus a Boolean
 * refresh Flow and a non-suspending purchasedContent call.
 */
package app.theater.data;

import java.util.List;

import kotlin.coroutines.Continuation;

import theater2.CellSection;
import theater2.TheaterCell;
import theater2.TheaterFilterCell;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

public interface TheaterContentRepository {
    Flow<PagingData<CellSection>> getTheater(String str);

    Object getTheaterTabs(Continuation<? super List<TheaterFilterCell>> continuation);

    Object isTheaterContent(String str, Continuation<? super Boolean> continuation);

    void purchasedContent();

    Flow<Boolean> shouldRefresh();

    Flow<PagingData<TheaterCell>> theaterCellPaging(String str);

    Flow<PagingData<TheaterCell.EpicCell>> theaterGridCellPaging(String str);
}
