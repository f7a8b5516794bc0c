/*
 * Watched-content store: a Flow of paged PortraitCell data per source string, and a delete by key
 * list whose outcome comes back as a Result.
 */
package app.repository;

import kotlin.Result;
import kotlin.Unit;

import com.lorsatra.domain.cell.entity.cell.PortraitCell;

import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

public interface WatchedRepository {

    Flow<PagingData<PortraitCell>> getWatchedPagingData(String where);

    Object deleteWatchedData_gIAlu_s(List<String> list, Continuation<? super Result<Unit>> continuation);
}
