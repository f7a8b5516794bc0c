/*
 * Entry point installed in Hilt's FragmentComponent through which a TvWebviewFragment is
 * field-injected; TvWebviewFragmentInjector sets that fragment's sessionManager.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvWebviewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvWebviewFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TvWebviewFragmentComponent {
  void injectTvWebviewFragment(TvWebviewFragment fragment);
}
