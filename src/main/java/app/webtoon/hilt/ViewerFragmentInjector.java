/*
 * Entry point in the fragment component that HiltViewerFragment casts its component to in
 * onAttach, to fill the injected fields of a ViewerFragment.
 */
package app.webtoon.hilt;

import com.lorsatra.webtoon.ui.ViewerFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ViewerFragment.class
)
public interface ViewerFragmentInjector {
  void injectViewerFragment(ViewerFragment unsafeCastedFragment);
}
