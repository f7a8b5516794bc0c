/*
 * Hilt entry point installed in the fragment component, through which TvPasscodeFragment has its
 * fields filled by injectTvPasscodeFragment.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvPasscodeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TvPasscodeFragment.class
)
@GeneratedEntryPoint
public interface TvPasscodeEntryPoint {
  void injectTvPasscodeFragment(TvPasscodeFragment fragment);
}
