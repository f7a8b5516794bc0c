/*
 * Hilt entry point installed in the fragment component, through which OtpFragment has its fields
 * filled by injectTvOtpFragment.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.OtpFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OtpFragment.class
)
@GeneratedEntryPoint
public interface TvOtpEntryPoint {
  void injectTvOtpFragment(OtpFragment fragment);
}
