package app.tvsearch.di;

import com.lorsatra.wplay.tv.search.TvSearchFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects {@link TvSearchFragment} in the {@link FragmentComponent}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TvSearchFragment.class
)
public interface TvSearchFragmentEntryPoint {
  /**
   * Called once per fragment instance, from onAttach, to fill its injected fields.
   */
  void injectTvSearchFragment(TvSearchFragment fragment);
}
