/*
 * Writes three dependencies into a BaseWebViewFragment: a device repository, a header provider and
 * a URL navigator. On each call, injectMembers asks each provider once, in that order. It hands
 * each value to a static setter that assigns the matching field, and the setters can also be used
 * on their own.
 */
package app.drawable;

import javax.inject.Provider;

import device.DeviceRepository;
import app.scheme.Navigator;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseWebViewFragmentMembersInjector implements MembersInjector<BaseWebViewFragment> {
  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public final Provider<HeaderProvider> headerProvider;

  public final Provider<Navigator> urlNavigatorProvider;

  /**
   * The providers are stored, not resolved, so nothing is created until injectMembers runs.
   */
  public BaseWebViewFragmentMembersInjector(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<HeaderProvider> headerProvider,
      Provider<Navigator> urlNavigatorProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.headerProvider = headerProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  /**
   * A static factory that builds the same object as the constructor and returns it as a
   * MembersInjector.
   */
  public static MembersInjector<BaseWebViewFragment> create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<HeaderProvider> headerProvider,
      Provider<Navigator> urlNavigatorProvider) {
    return new BaseWebViewFragmentMembersInjector(deviceRepositoryProvider, headerProvider, urlNavigatorProvider);
  }

  @Override
  public void injectMembers(BaseWebViewFragment instance) {
    // Each get call may return a shared object or a new one, depending on how that binding is
    // scoped.
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectHeaderProvider(instance, headerProvider.get());
    injectUrlNavigator(instance, urlNavigatorProvider.get());
  }

  /**
   * Each signature string names the field that its setter writes.
   */
  @InjectedFieldSignature("com.lorsatra.webview.BaseWebViewFragment.deviceRepository")
  public static void injectDeviceRepository(BaseWebViewFragment instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  @InjectedFieldSignature("com.lorsatra.webview.BaseWebViewFragment.headerProvider")
  public static void injectHeaderProvider(BaseWebViewFragment instance,
      HeaderProvider headerProvider) {
    instance.headerProvider = headerProvider;
  }

  @InjectedFieldSignature("com.lorsatra.webview.BaseWebViewFragment.urlNavigator")
  public static void injectUrlNavigator(BaseWebViewFragment instance, Navigator urlNavigator) {
    instance.urlNavigator = urlNavigator;
  }
}
