/*
 * Entry point in the fragment component. HiltBaseFragment casts its component to this type on
 * attach to inject the fields of SettingSubtitleHolderFragment.
 */
package app.subtitle.di;

import com.lorsatra.wplay.ui.setting.player.subtitle.main.SettingSubtitleHolderFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = SettingSubtitleHolderFragment.class
)
@GeneratedEntryPoint
public interface SubtitleHolderFragmentInjector {
   void injectSettingSubtitleHolderFragment(SettingSubtitleHolderFragment fragment);
}
