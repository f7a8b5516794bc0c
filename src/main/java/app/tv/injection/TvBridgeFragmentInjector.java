/*
 * Hilt entry point installed in the fragment component and linked to TvBridgeFragment through its
 * originating-element annotation.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvBridgeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvBridgeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TvBridgeFragmentInjector {
  /**
   * Fills the injectable members of the given fragment from that component's bindings.
   */
  void injectTvBridgeFragment(TvBridgeFragment tvBridgeFragment);
}
