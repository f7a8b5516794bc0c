/*
 * Hilt fragment-component entry point for TvLibraryFragment; its single method fills that
 * fragment's injected members from the component.
 */
package app.tv.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvLibraryFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TvLibraryFragmentInjector {
  void injectTvLibraryFragment(TvLibraryFragment tvLibraryFragment);
}
