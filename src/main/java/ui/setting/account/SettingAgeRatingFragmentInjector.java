/*
 * Hilt entry point installed in FragmentComponent. HiltSettingAgeRatingFragment.inject() casts the
 * component to this type to inject a SettingAgeRatingFragment.
 */
package ui.setting.account;

import com.lorsatra.wplay.ui.setting.account.SettingAgeRatingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingAgeRatingFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SettingAgeRatingFragmentInjector {
  void injectSettingAgeRatingFragment(SettingAgeRatingFragment arg0);
}
