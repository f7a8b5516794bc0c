/*
 * Browse data source keyed by browse type. It offers paged rows as a Flow of PagingData, a
 * Result-wrapped list of portrait cells, suspend updates for the filter and event banners, and an
 * RxJava Completable that clears a browse type.
 */
package app.repository;

import kotlin.Result;
import kotlin.Unit;

import app.cell.row2.CellRow;

import com.lorsatra.domain.cell.entity.cell.PortraitCell;

import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

public interface BrowseRepository {

    Object getBrowse(String browseType, String extraId, Continuation<? super Flow<PagingData<CellRow>>> continuation);

    /**
     * The Result carries either the portrait cell list or the failure.
     */
    Object getQualeZo_BWLJW6A(String browseType, String extraId, String fileRatings, Continuation<? super Result<? extends List<PortraitCell>>> continuation);

    Object syncCurrentFilter(String browseType, Continuation<? super Unit> continuation);

    Object updateEventBanners(String browseType, Continuation<? super Unit> continuation);

    Object updateEventBanner(String browseType, String eventDate, Continuation<? super Unit> continuation);

    io.reactivex.Completable clearBrowse(String browseType);
}
