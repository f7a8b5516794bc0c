/*
 * Entry point installed in the fragment component. BaseWebViewFragmentHilt casts its component to
 * this type and calls the method to inject the fragment.
 */
package app.drawable;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseWebViewFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface BaseWebViewFragmentInjector {
  void injectBaseWebViewFragment(BaseWebViewFragment baseWebViewFragment);
}
