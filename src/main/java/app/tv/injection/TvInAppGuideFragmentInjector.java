/*
 * Hilt entry point in the fragment component, tied to TvInAppGuideFragment, through which that
 * fragment can have its members injected.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvInAppGuideFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvInAppGuideFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TvInAppGuideFragmentInjector {
  /**
   * Sets the given fragment's injected fields from the component that implements this interface.
   */
  void injectTvInAppGuideFragment(TvInAppGuideFragment inAppGuideFragment);
}
