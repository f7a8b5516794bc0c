/*
 * A suspending call whose continuation resumes with a TvCategoryResponse.
 */
package app.cash;

import kotlin.coroutines.Continuation;

public interface TvCategoryApi {
    Object getTvCategories(Continuation<? super TvCategoryResponse> continuation);
}
