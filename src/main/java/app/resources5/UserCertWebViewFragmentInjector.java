/*
 * Hilt entry point installed in FragmentComponent. Casting the fragment's component to it gives
 * injectUserCertWebViewFragment, which fills a UserCertWebViewFragment's injected fields.
 */
package app.resources5;

import com.lorsatra.wplay.reward.UserCertWebViewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserCertWebViewFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface UserCertWebViewFragmentInjector {
  void injectUserCertWebViewFragment(UserCertWebViewFragment arg0);
}
