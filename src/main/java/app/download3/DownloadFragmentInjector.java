/*
 * Hilt entry point installed in FragmentComponent; calling injectDownloadFragment fills a
 * DownloadFragment's injected fields from that component's bindings.
 */
package app.download3;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DownloadFragment.class)
public interface DownloadFragmentInjector {
  void injectDownloadFragment(DownloadFragment fragment);
}
