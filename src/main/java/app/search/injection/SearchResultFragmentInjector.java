/*
 * Hilt entry point installed in FragmentComponent. HiltBaseFragment casts its generated component
 * to this interface and calls the single method on first attach, which fills the fragment's
 * injected fields.
 */
package app.search.injection;

import com.lorsatra.wplay.ui.search.result.SearchResultFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = com.lorsatra.wplay.ui.search.result.SearchResultFragment.class
)
@InstallIn(FragmentComponent.class)
public interface SearchResultFragmentInjector {
  void injectSearchResultFragment(
      com.lorsatra.wplay.ui.search.result.SearchResultFragment searchResultFragment);
}
