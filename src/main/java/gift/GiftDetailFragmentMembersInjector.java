/*
 * Fills GiftDetailFragment's injected fields from five Providers. injectMembers takes one value
 * from each provider per call: the device repository, header provider and URL navigator go through
 * BaseWebViewFragmentMembersInjector for the inherited fields, then AppConfig and
 * ContentDetailNavigator are written by this class's own static setters.
 */
package gift;

import javax.inject.Provider;

import com.lorsatra.wplay.gift.GiftDetailFragment;

import app.config.AppConfig;
import app.drawable.BaseWebViewFragmentMembersInjector;
import app.drawable.HeaderProvider;
import app.scheme.Navigator;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import device.DeviceRepository;

@QualifierMetadata
@DaggerGenerated
public final class GiftDetailFragmentMembersInjector implements MembersInjector<GiftDetailFragment> {
    public final Provider<AppConfig> appConfigProvider;
    public final Provider<ContentDetailNavigator> contentDetailNavigatorProvider;
    public final Provider<DeviceRepository> deviceRepositoryProvider;
    public final Provider<HeaderProvider> headerProvider;
    public final Provider<Navigator> urlNavigatorProvider;

    /**
     * create forwards its arguments in this same order; since every Provider has a different type
     * argument, a swapped pair fails to compile rather than wiring the wrong value.
     */
    public GiftDetailFragmentMembersInjector(Provider<DeviceRepository> deviceRepositoryProvider, Provider<HeaderProvider> headerProvider, Provider<Navigator> urlNavigatorProvider, Provider<AppConfig> appConfigProvider, Provider<ContentDetailNavigator> contentDetailNavigatorProvider) {
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.headerProvider = headerProvider;
        this.urlNavigatorProvider = urlNavigatorProvider;
        this.appConfigProvider = appConfigProvider;
        this.contentDetailNavigatorProvider = contentDetailNavigatorProvider;
    }

    public static MembersInjector<GiftDetailFragment> create(Provider<DeviceRepository> deviceRepositoryProvider, Provider<HeaderProvider> headerProvider, Provider<Navigator> urlNavigatorProvider, Provider<AppConfig> appConfigProvider, Provider<ContentDetailNavigator> contentDetailNavigatorProvider) {
        return new GiftDetailFragmentMembersInjector(deviceRepositoryProvider, headerProvider, urlNavigatorProvider, appConfigProvider, contentDetailNavigatorProvider);
    }

    @Override
    public void injectMembers(GiftDetailFragment giftDetailFragment) {
        // Inherited fields are set first, then those declared on GiftDetailFragment; a provider
        // that throws stops injection partway and leaves the later fields unset.
        BaseWebViewFragmentMembersInjector.injectDeviceRepository(giftDetailFragment, this.deviceRepositoryProvider.get());
        BaseWebViewFragmentMembersInjector.injectHeaderProvider(giftDetailFragment, this.headerProvider.get());
        BaseWebViewFragmentMembersInjector.injectUrlNavigator(giftDetailFragment, this.urlNavigatorProvider.get());
        injectAppConfigProvider(giftDetailFragment, this.appConfigProvider.get());
        injectContentDetailNavigator(giftDetailFragment, this.contentDetailNavigatorProvider.get());
    }

    /**
     * The annotation records the field this setter writes; it stores the AppConfig value itself,
     * not a provider, in the field named appConfigProvider.
     */
    @InjectedFieldSignature("com.lorsatra.wplay.gift.GiftDetailFragment.appConfigProvider")
    public static void injectAppConfigProvider(GiftDetailFragment giftDetailFragment, AppConfig appConfig) {
        giftDetailFragment.appConfigProvider = appConfig;
    }

    /**
     * Direct field write with no null check; whatever the provider returned is stored as is.
     */
    @InjectedFieldSignature("com.lorsatra.wplay.gift.GiftDetailFragment.contentDetailNavigator")
    public static void injectContentDetailNavigator(GiftDetailFragment giftDetailFragment, ContentDetailNavigator contentDetailNavigator) {
        giftDetailFragment.contentDetailNavigator = contentDetailNavigator;
    }
}
