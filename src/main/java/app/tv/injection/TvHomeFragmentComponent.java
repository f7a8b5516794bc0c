/*
 * Entry point in Hilt's FragmentComponent whose single method field-injects a TvHomeFragment, the
 * same type that TvHomeFragmentInjector fills.
 */
package app.tv.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvHomeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TvHomeFragmentComponent {
  void injectTvHomeFragment(TvHomeFragment fragment);
}
