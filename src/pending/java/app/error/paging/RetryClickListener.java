/*
 * One retry listener class serves several screens. The constructor pairs a target object with a
 * kind code, and onClickRetry switches on that code to cast the target and run the matching retry
 * routine. The caller must pass a target whose runtime type matches the kind, or the cast throws
 * ClassCastException. Any kind outside 0 to 4 falls to the default branch, which treats the target
 * as a LibraryViewModel.
 */
package app.error.paging;

import app.presearch.PreSearchRowLoader;
import app.network2.ApiRequestBuilder;

import com.lorsatra.wplay.ui.library.LibraryViewModel;
import com.lorsatra.wplay.ui.library.LibraryViewModel.LoadIndexPageCoroutine;
import com.lorsatra.wplay.ui.fenbevia.FenbeViaPageViewModel;
import com.lorsatra.wplay.ui.fenbevia.FenbeViaPageViewModel.DeleteSelectedContentsContinuation;
import com.lorsatra.wplay.ui.search.preSearch.PreSearchViewModel;
import com.lorsatra.wplay.ui.search.result.SearchResultViewModel;
import com.lorsatra.wplay.ui.search.result.SearchResultViewModel.TagRowsLoader;

import androidx.paging.PagingDataAdapter;

public final class RetryClickListener implements app.retry.RetryClickListener {
    // Selects which retry action is run for the target
    public final int kind;
    /**
     * Held as Object; its runtime type must match the class cast in the branch chosen by kind.
     */
    public final Object target;

    public RetryClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClickRetry() {
        // For example, kind 0 with a PagingDataAdapter retries that adapter's paging load, while
        // kind 4 calls request() on the target directly instead of going through a static retry
        // helper.
        switch (kind) {
            case 0:
                PagingRetry.Handler.retry((PagingDataAdapter) target);
                return;
            case 1:
                DeleteSelectedContentsContinuation.retry((FenbeViaPageViewModel) target);
                return;
            case 2:
                PreSearchRowLoader.retry((PreSearchViewModel) target);
                return;
            case 3:
                TagRowsLoader.retry((SearchResultViewModel) target);
                return;
            case 4:
                {
                    ((ApiRequestBuilder) target).request();
                    return;
                }
            default:
                // Reached for kind 5 or any other unlisted value, including negatives, so a
                // mistyped kind with a non-library target fails here at the cast.
                LoadIndexPageCoroutine.retry((LibraryViewModel) target);
                return;
        }
    }
}
