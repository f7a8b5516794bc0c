/*
 * Suspending calls for resume data: deleting by content ids yields a Result of Unit, and fetching
 * with a query map and a next-page token yields a Result pairing a NextPageToken with a list of
 * Cells.
 */
package app.remote.source;

import com.lorsatra.remote.model.cell.Cell;
import com.lorsatra.wplay.core.dto.aiocontent.NextPageToken;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface ResumeRemoteApi {

    Object deleteResume_gIAlu_s(List<String> contentIds, Continuation<? super Result<Unit>> continuation);

    Object getResumeData_0E7RQCE(Map<String, String> queries, String nextPageToken, Continuation<? super Result<? extends Pair<NextPageToken, ? extends List<? extends Cell>>>> continuation);
}
