/*
 * Retry callback that re-runs one of two search history view model actions, chosen by the type
 * fixed at construction.
 */
package app.search.history;

import com.lorsatra.wplay.ui.search.history.SearchHistoryViewModel;

import app.retry.RetryClickListener;

public final class SearchHistoryRetryListener implements RetryClickListener {
    // Selects which view model action is retried.
    public final int type;
    public final SearchHistoryViewModel viewModel;

    public SearchHistoryRetryListener(SearchHistoryViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClickRetry() {
        // Type 0 retries clearing the history; any other value, for example 1 or -1, reloads the
        // history list instead.
        switch (type) {
            case 0:
                viewModel.clearHistory();
                return;
            default:
                viewModel.getSearchHistory();
                return;
        }
    }
}
