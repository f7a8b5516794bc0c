package ui.setting.account;

import com.lorsatra.wplay.ui.setting.account.SettingAccountFragment;

import app.ui.viewer.AdultVerificationNavigator;
import splash.InstanceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingAccountFragment_MembersInjector implements MembersInjector<SettingAccountFragment> {
  public final InstanceProvider<AdultVerificationNavigator> adultVerificationControllerProvider;

  public SettingAccountFragment_MembersInjector(
      InstanceProvider<AdultVerificationNavigator> adultVerificationControllerProvider) {
    this.adultVerificationControllerProvider = adultVerificationControllerProvider;
  }

  public static MembersInjector<SettingAccountFragment> create(
      InstanceProvider<AdultVerificationNavigator> adultVerificationControllerProvider) {
    return new SettingAccountFragment_MembersInjector(adultVerificationControllerProvider);
  }

  @Override
  public void injectMembers(SettingAccountFragment instance) {
    injectAdultVerificationController(instance, adultVerificationControllerProvider.get());
  }

  /**
   * Signature string must match the field's qualified name.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.ui.setting.account.SettingAccountFragment.adultVerificationController")
  public static void injectAdultVerificationController(SettingAccountFragment instance,
      AdultVerificationNavigator adultVerificationController) {
    instance.adultVerificationController = adultVerificationController;
  }
}
