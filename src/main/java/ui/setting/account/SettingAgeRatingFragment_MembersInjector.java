/*
 * Fills the injected fields of a SettingAgeRatingFragment. BaseWebViewFragmentMembersInjector's
 * static helpers set three fields that live in the web-view base class, and this class sets the
 * fragment's own appConfigProvider field. Each Provider is read once per injectMembers call.
 * Whether a call returns a new object or a shared one depends on the providers handed to the
 * constructor or to create().
 */
package ui.setting.account;

import com.lorsatra.wplay.ui.setting.account.SettingAgeRatingFragment;

import app.drawable.BaseWebViewFragmentMembersInjector;
import app.drawable.HeaderProvider;
import app.scheme.Navigator;
import app.config.AppConfig;
import device.DeviceRepository;
import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingAgeRatingFragment_MembersInjector implements MembersInjector<SettingAgeRatingFragment> {
  /**
   * The four Provider fields hold providers, not values, so each injection pulls its objects from
   * the graph at that moment.
   */
  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public final Provider<HeaderProvider> headerProviderProvider;

  public final Provider<Navigator> urlNavigatorProvider;

  public final Provider<AppConfig> appConfigProvider;

  public SettingAgeRatingFragment_MembersInjector(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<HeaderProvider> headerProviderProvider, Provider<Navigator> urlNavigatorProvider,
      Provider<AppConfig> appConfigProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.headerProviderProvider = headerProviderProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * A static factory that does the same as the constructor. Callers that only know the
   * MembersInjector type use it.
   */
  public static MembersInjector<SettingAgeRatingFragment> create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<HeaderProvider> headerProviderProvider, Provider<Navigator> urlNavigatorProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SettingAgeRatingFragment_MembersInjector(deviceRepositoryProvider, headerProviderProvider, urlNavigatorProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(SettingAgeRatingFragment instance) {
    // Base-class fields are set first and the subclass field last, in the same order as the class
    // hierarchy. A Provider that throws stops the remaining fields from being set.
    BaseWebViewFragmentMembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseWebViewFragmentMembersInjector.injectHeaderProvider(instance, headerProviderProvider.get());
    BaseWebViewFragmentMembersInjector.injectUrlNavigator(instance, urlNavigatorProvider.get());
    injectAppConfigProvider(instance, appConfigProvider.get());
  }

  /**
   * Static so other code can set only this field. The annotation records the qualified name of the
   * field it writes.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.ui.setting.account.SettingAgeRatingFragment.appConfigProvider")
  public static void injectAppConfigProvider(SettingAgeRatingFragment instance,
      AppConfig appConfigProvider) {
    // Assigns the field directly rather than through a setter.
    instance.appConfigProvider = appConfigProvider;
  }
}
