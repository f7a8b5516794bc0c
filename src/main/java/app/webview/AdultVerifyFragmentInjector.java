/*
 * Declares the entry point through which the fragment component injects an AdultVerifyFragment.
 * HiltAdultVerifyFragment.inject casts its component to this interface and calls its one method.
 */
package app.webview;

import com.lorsatra.wplay.webview.AdultVerifyFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdultVerifyFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AdultVerifyFragmentInjector {
  void injectAdultVerifyFragment(AdultVerifyFragment adultVerifyFragment);
}
