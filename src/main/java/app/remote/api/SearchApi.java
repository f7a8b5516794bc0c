package app.remote.api;

import com.lorsatra.remote.model.PreSearchRowsResponse;
import com.lorsatra.remote.model.SearchDomainResponse;
import com.lorsatra.remote.model.SearchHistoryResponse;
import com.lorsatra.remote.model.SearchNoResultTagResponse;
import com.lorsatra.remote.model.search.SearchResultData;

import kotlin.Result;
import kotlin.Unit;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

public abstract interface SearchApi {
    /**
     * Suspends and wraps the outcome in Result instead of throwing.
     */
    public abstract Object getPreSearchRows_IoAF18A(
    Continuation<? super Result<PreSearchRowsResponse>> continuation);

    /**
     * Unlike its siblings this returns an Rx Single, and domains goes as one string.
     */
    public abstract Single<SearchResultData> query(
    String keyword,
    int page,
    int pageSize,
    String domains);

    /**
     * Result-wrapped domain list for the given type.
     */
    public abstract Object getDomains_gIAlu_s(
    String type,
    Continuation<? super Result<SearchDomainResponse>> continuation);

    /**
     * Clears the whole search history; success carries no payload.
     */
    public abstract Object deleteHistory_IoAF18A(
    Continuation<? super Result<Unit>> continuation);

    public abstract Object getHistory_IoAF18A(
    Continuation<? super Result<SearchHistoryResponse>> continuation);

    public abstract Object getNoResultTagRows_IoAF18A(
    Continuation<? super Result<SearchNoResultTagResponse>> continuation);
}
