/*
 * Entry point installed in the fragment component. BaseSearchHistoryFragment casts its component
 * to this interface and calls it once to inject a SearchHistoryFragment.
 */
package app.search.history;

import com.lorsatra.wplay.ui.search.history.SearchHistoryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchHistoryFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SearchHistoryFragmentComponent {
  void injectSearchHistoryFragment(SearchHistoryFragment fragment);
}
