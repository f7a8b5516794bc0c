/*
 * Fills the one injected field of a SettingAccountFragment, adultVerificationController, from a
 * Provider given at construction. injectMembers calls the Provider once per call, so a new object
 * or a shared one depends on that Provider's binding.
 */
package ui.setting.account;

import com.lorsatra.wplay.ui.setting.account.SettingAccountFragment;

import app.ui.viewer.AdultVerificationNavigator;
import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingAccountFragment_MembersInjector implements MembersInjector<SettingAccountFragment> {
  /**
   * The Provider is held rather than a value, so the navigator is fetched when injection happens.
   */
  public final Provider<AdultVerificationNavigator> adultVerificationControllerProvider;

  public SettingAccountFragment_MembersInjector(
      Provider<AdultVerificationNavigator> adultVerificationControllerProvider) {
    this.adultVerificationControllerProvider = adultVerificationControllerProvider;
  }

  public static MembersInjector<SettingAccountFragment> create(
      Provider<AdultVerificationNavigator> adultVerificationControllerProvider) {
    return new SettingAccountFragment_MembersInjector(adultVerificationControllerProvider);
  }

  @Override
  public void injectMembers(SettingAccountFragment instance) {
    // If the Provider throws, the field stays unset and the exception reaches the caller.
    injectAdultVerificationController(instance, adultVerificationControllerProvider.get());
  }

  /**
   * Static so other code can set only this field. The annotation records the qualified name of the
   * field it writes.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.ui.setting.account.SettingAccountFragment.adultVerificationController")
  public static void injectAdultVerificationController(SettingAccountFragment instance,
      AdultVerificationNavigator adultVerificationController) {
    instance.adultVerificationController = adultVerificationController;
  }
}
