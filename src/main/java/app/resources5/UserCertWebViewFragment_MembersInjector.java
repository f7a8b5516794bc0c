/*
 * Fills the injected fields of a UserCertWebViewFragment. BaseWebViewFragmentMembersInjector's
 * static helpers set three fields that live in the web-view base class, and this class sets the
 * fragment's own appConfigProvider field. Each Provider is read once per injectMembers call.
 * Whether a call returns a new object or a shared one depends on the providers handed to the
 * constructor or to create().
 */
package app.resources5;

import com.lorsatra.wplay.reward.UserCertWebViewFragment;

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
public final class UserCertWebViewFragment_MembersInjector implements MembersInjector<UserCertWebViewFragment> {
  /**
   * The four Provider fields hold providers, not values, so each injection pulls its objects from
   * the graph at that moment.
   */
  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public final Provider<HeaderProvider> headerProviderProvider;

  public final Provider<Navigator> urlNavigatorProvider;

  public final Provider<AppConfig> appConfigProvider;

  public UserCertWebViewFragment_MembersInjector(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<HeaderProvider> headerProviderProvider,
      Provider<Navigator> urlNavigatorProvider,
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
  public static MembersInjector<UserCertWebViewFragment> create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<HeaderProvider> headerProviderProvider, Provider<Navigator> urlNavigatorProvider,
      Provider<AppConfig> appConfigProvider) {
    return new UserCertWebViewFragment_MembersInjector(deviceRepositoryProvider, headerProviderProvider, urlNavigatorProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(UserCertWebViewFragment instance) {
    BaseWebViewFragmentMembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseWebViewFragmentMembersInjector.injectHeaderProvider(instance, headerProviderProvider.get());
    BaseWebViewFragmentMembersInjector.injectUrlNavigator(instance, urlNavigatorProvider.get());
    injectAppConfigProvider(instance, appConfigProvider.get());
  }

  /**
   * Static so other code can set only this field. The annotation records the qualified name of the
   * field it writes.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.reward.UserCertWebViewFragment.appConfigProvider")
  public static void injectAppConfigProvider(UserCertWebViewFragment instance,
      AppConfig appConfigProvider) {
    // Assigns the field directly rather than through a setter.
    instance.appConfigProvider = appConfigProvider;
  }
}
