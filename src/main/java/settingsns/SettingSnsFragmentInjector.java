package settingsns;

import com.lorsatra.wplay.ui.setting.account.sns.SettingSnsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component that injects the SNS account settings screen.
 */
@OriginatingElement(
    topLevelClass = SettingSnsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingSnsFragmentInjector {
  void injectSettingSnsFragment(SettingSnsFragment fragment);
}
