package app.tvcategory;

import kotlin.coroutines.Continuation;

/**
 * Source of TV category data for callers.
 */
public interface TvCategoryRepository {

    /**
     * Fetches TV categories.
     *
     * @return TvCategory object
     */
    public Object getTvCategories(Continuation<? super TvCategory> continuation);
}
