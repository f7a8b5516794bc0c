/*
 * Hilt entry point in the fragment component. HiltSearchTabFragment casts its generated component
 * to this interface and calls it to inject a SearchTabFragment in place.
 */
package app.navigation5;

import com.lorsatra.wplay.ui.search.tab.SearchTabFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchTabFragment.class
)
public interface SearchTabInjector {
  void injectSearchTabFragment(SearchTabFragment searchTabFragment);
}
