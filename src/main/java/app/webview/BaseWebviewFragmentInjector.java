/*
 * Declares the entry point through which the fragment component injects a BaseWebviewFragment.
 * HiltBaseWebviewFragment.inject casts its component to this interface and calls its one method.
 */
package app.webview;

import com.lorsatra.wplay.webview.BaseWebviewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseWebviewFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BaseWebviewFragmentInjector {
  void injectBaseWebviewFragment(BaseWebviewFragment baseWebviewFragment);
}
