/*
 * Entry point installed in the fragment component; HiltTvOtpSuccessFragment casts its generated
 * component to this type and calls injectTvOtpSuccessFragment on first attach to fill the
 * fragment's fields.
 */
package app.tv.otp;

import com.lorsatra.wplay.tv.ui.onboard.TvOtpSuccessFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvOtpSuccessFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TvOtpSuccessFragmentComponent {
  void injectTvOtpSuccessFragment(TvOtpSuccessFragment fragment);
}
