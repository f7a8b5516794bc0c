/*
 * One suspending call that fetches grid content from a path with query parameters, wrapped in a
 * Result of BaseGridResponse over PagingResponse.
 */
package app.remote.source;

import app.paging2.PagingResponse;

import com.lorsatra.remote.model.BaseGridResponse;

import kotlin.Result;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface ContentGridApi {

    Object getContent_0E7RQCE(String path, Map<String, String> queries, Continuation<? super Result<BaseGridResponse<PagingResponse>>> continuation);
}
