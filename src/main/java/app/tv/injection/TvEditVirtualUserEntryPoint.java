/*
 * Hilt entry point installed in the fragment component, through which TvEditVirtualUserFragment
 * has its fields filled by injectTvEditVirtualUserFragment.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvEditVirtualUserFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TvEditVirtualUserFragment.class
)
@GeneratedEntryPoint
public interface TvEditVirtualUserEntryPoint {
  void injectTvEditVirtualUserFragment(TvEditVirtualUserFragment fragment);
}
