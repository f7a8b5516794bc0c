/*
 * Hilt entry point installed in the fragment component, through which TvLibraryShowAllFragment has
 * its fields filled by injectTvLibraryShowAllFragment.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvLibraryShowAllFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TvLibraryShowAllFragment.class
)
@GeneratedEntryPoint
public interface TvLibraryShowAllEntryPoint {
  void injectTvLibraryShowAllFragment(TvLibraryShowAllFragment fragment);
}
