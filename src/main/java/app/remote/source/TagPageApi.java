package app.remote.source;

import com.lorsatra.remote.model.TagResultResponse;

import kotlin.Result;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface TagPageApi {
    /**
     * Tag id picks the page; queries refine it.
     */
    Object getTagPage_0E7RQCE(String tagId, Map<String, String> queries, Continuation<? super Result<TagResultResponse>> continuation);

}
