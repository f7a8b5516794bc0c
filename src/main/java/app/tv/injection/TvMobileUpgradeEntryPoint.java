/*
 * Hilt entry point installed in the fragment component, through which TvMobileUpgradeFragment has
 * its fields filled by injectTvMobileUpgradeFragment.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvMobileUpgradeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TvMobileUpgradeFragment.class
)
@GeneratedEntryPoint
public interface TvMobileUpgradeEntryPoint {
  void injectTvMobileUpgradeFragment(TvMobileUpgradeFragment fragment);
}
