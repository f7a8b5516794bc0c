/*
 * Hilt entry point in the fragment component for TvLibraryRowsFragment; its single method sets
 * that fragment's injected members.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvLibraryRowsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvLibraryRowsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TvLibraryRowsFragmentInjector {
  void injectTvLibraryRowsFragment(TvLibraryRowsFragment tvLibraryRowsFragment);
}
