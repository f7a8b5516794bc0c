/*
 * Hilt entry point installed in FragmentComponent. HiltSettingAccountFragment casts its component
 * to this type to inject a SettingAccountFragment on attach.
 */
package ui.setting.account;

import com.lorsatra.wplay.ui.setting.account.SettingAccountFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingAccountFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SettingAccountFragmentInjector {
  void injectSettingAccountFragment(SettingAccountFragment arg0);
}
