/*
 * Sets a NotificationDetailFragment's injected fields from four providers. Three fields belong to
 * BaseWebViewFragment and go through its members injector; the fourth, appConfigProvider, is the
 * fragment's own. Every injectMembers call invokes get() on each provider, so whether instances
 * are shared depends on how the bindings are scoped.
 */
package app.resources9;

import com.lorsatra.wplay.notification.NotificationDetailFragment;

import app.config.AppConfig;
import device.DeviceRepository;
import app.drawable.BaseWebViewFragmentMembersInjector;
import app.drawable.HeaderProvider;
import javax.inject.Provider;
import app.scheme.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationDetailFragment_MembersInjector implements MembersInjector<NotificationDetailFragment> {
    public final Provider<DeviceRepository> deviceRepositoryProvider;

    public final Provider<HeaderProvider> headerProvider;

    public final Provider<Navigator> urlNavigatorProvider;

    public final Provider<AppConfig> appConfigProvider;

    public NotificationDetailFragment_MembersInjector(
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<HeaderProvider> headerProvider, Provider<Navigator> urlNavigatorProvider,
            Provider<AppConfig> appConfigProvider) {
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.headerProvider = headerProvider;
        this.urlNavigatorProvider = urlNavigatorProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static MembersInjector<NotificationDetailFragment> create(
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<HeaderProvider> headerProvider, Provider<Navigator> urlNavigatorProvider,
            Provider<AppConfig> appConfigProvider) {
        return new NotificationDetailFragment_MembersInjector(deviceRepositoryProvider, headerProvider, urlNavigatorProvider, appConfigProvider);
    }

    @Override
    public void injectMembers(NotificationDetailFragment instance) {
        // The superclass fields are set first, then the subclass field.
        BaseWebViewFragmentMembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
        BaseWebViewFragmentMembersInjector.injectHeaderProvider(instance, headerProvider.get());
        BaseWebViewFragmentMembersInjector.injectUrlNavigator(instance, urlNavigatorProvider.get());
        injectAppConfigProvider(instance, appConfigProvider.get());
    }

    /**
     * The annotation ties this setter to the fully qualified field it writes.
     */
    @InjectedFieldSignature("com.lorsatra.wplay.notification.NotificationDetailFragment.appConfigProvider")
    public static void injectAppConfigProvider(NotificationDetailFragment instance,
                                               AppConfig appConfigProvider) {
        // Despite its name, the field receives the AppConfig instance itself, not a provider.
        instance.appConfigProvider = appConfigProvider;
    }
}
