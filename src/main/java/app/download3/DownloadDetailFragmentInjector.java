/*
 * Hilt entry point installed in FragmentComponent; calling injectDownloadDetailFragment fills a
 * DownloadDetailFragment's injected fields from that component's bindings.
 */
package app.download3;

import com.lorsatra.wplay.ui.library.tab.download.DownloadDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DownloadDetailFragment.class)
public interface DownloadDetailFragmentInjector {
  void injectDownloadDetailFragment(DownloadDetailFragment fragment);
}
