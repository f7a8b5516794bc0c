/*
 * Forwards each SearchBarView text change to the search tab fragment's view model as the current
 * search bar input.
 */
package app.navigation5;

import com.lorsatra.wplay.ui.search.tab.SearchTabFragment;

import app.search.event.SearchBarView;

public final class SearchBarTextListener implements SearchBarView.TextChangeListener {
    public final SearchTabFragment searchTabFragment;

    public SearchBarTextListener(SearchTabFragment searchTabFragment) {
        this.searchTabFragment = searchTabFragment;
    }

    @Override
    public void onTextChanged(String text) {
        // The view model is fetched from the fragment on each change rather than stored in this
        // listener.
        searchTabFragment.getViewModel().setSearchBarInputText(text);
    }
}
