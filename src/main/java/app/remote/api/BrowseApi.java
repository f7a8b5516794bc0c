/*
 * Browse endpoints. getBrowse returns, through an RxJava Single, a next-page marker paired with a
 * list of rows. getQualeZo suspends and loads content items for one row, given a category, the row
 * key and a next-page string.
 */
package app.remote.api;

import com.lorsatra.remote.model.ContentItem;
import com.lorsatra.remote.model.RowResponse;
import com.lorsatra.wplay.core.dto.aiocontent.NextPage;

import kotlin.Pair;

import io.reactivex.Single;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BrowseApi {

    Single<Pair<NextPage, List<RowResponse>>> getBrowse(String category, String rating, int onlyNonWatched);

    Object getQualeZo(String category,
                           String rowKey,
                           String nextPage,
                           Continuation<? super List<ContentItem>> continuation);
}
