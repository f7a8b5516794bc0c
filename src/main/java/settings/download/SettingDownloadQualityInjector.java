/*
 * Declares the inject method that SettingDownloadQualityHiltFragment invokes on its component.
 * Installing it in FragmentComponent makes that component implement this interface, which the
 * fragment's cast depends on.
 */
package settings.download;

import com.lorsatra.wplay.settings.download.quality.SettingDownloadQualityFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SettingDownloadQualityFragment.class
)
public interface SettingDownloadQualityInjector {
  void injectSettingDownloadQualityFragment(SettingDownloadQualityFragment fragment);
}
