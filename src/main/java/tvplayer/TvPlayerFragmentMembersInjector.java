/*
 * Dagger members injector that fills five fields of TvPlayerFragment from providers. It keeps one
 * javax.inject.Provider for each field, passed to the constructor or to the static create factory.
 * injectMembers asks each provider for a value and assigns it through a matching static setter.
 * Each setter writes a single field and can also be called on its own; InjectedFieldSignature
 * names the field each one sets. The order is fixed: broadcaster, navigator, alert navigator,
 * device repository, then the player wrapper.
 */
package tvplayer;

import device.DeviceRepository;
import app.player2.ExoPlayerWrapper;
import app.resources7.PlayBroadcaster;
import app.ui.menu.EpisodeClickActions;
import app.ui.menu.PurchaseButtonActions;

import com.lorsatra.tv.ui.player.TvPlayerFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TvPlayerFragmentMembersInjector implements MembersInjector<TvPlayerFragment> {
    /**
     * Providers are kept instead of values, so each injectMembers call asks for an instance again;
     * whether it is the same one depends on the binding's scope.
     */
    public final javax.inject.Provider<PlayBroadcaster> playStatusBroadcastManagerProvider;

    public final javax.inject.Provider<EpisodeClickActions> tvPlayerNavigatorProvider;

    public final javax.inject.Provider<PurchaseButtonActions> tvPlayerAlertNavigatorProvider;

    public final javax.inject.Provider<DeviceRepository> deviceRepositoryProvider;

    public final javax.inject.Provider<ExoPlayerWrapper> exoPlayerWrapperProvider;

    public TvPlayerFragmentMembersInjector(javax.inject.Provider<PlayBroadcaster> playStatusBroadcastManagerProvider,
        javax.inject.Provider<EpisodeClickActions> tvPlayerNavigatorProvider,
        javax.inject.Provider<PurchaseButtonActions> tvPlayerAlertNavigatorProvider,
        javax.inject.Provider<DeviceRepository> deviceRepositoryProvider,
        javax.inject.Provider<ExoPlayerWrapper> exoPlayerWrapperProvider) {
        this.playStatusBroadcastManagerProvider = playStatusBroadcastManagerProvider;
        this.tvPlayerNavigatorProvider = tvPlayerNavigatorProvider;
        this.tvPlayerAlertNavigatorProvider = tvPlayerAlertNavigatorProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.exoPlayerWrapperProvider = exoPlayerWrapperProvider;
    }

    /**
     * Does the same as the constructor but returns the result as the MembersInjector interface.
     */
    public static MembersInjector<TvPlayerFragment> create(
        javax.inject.Provider<PlayBroadcaster> playStatusBroadcastManagerProvider,
        javax.inject.Provider<EpisodeClickActions> tvPlayerNavigatorProvider,
        javax.inject.Provider<PurchaseButtonActions> tvPlayerAlertNavigatorProvider,
        javax.inject.Provider<DeviceRepository> deviceRepositoryProvider,
        javax.inject.Provider<ExoPlayerWrapper> exoPlayerWrapperProvider) {
        return new TvPlayerFragmentMembersInjector(playStatusBroadcastManagerProvider, tvPlayerNavigatorProvider, tvPlayerAlertNavigatorProvider, deviceRepositoryProvider, exoPlayerWrapperProvider);
    }

    /**
     * Calls get on each provider in turn; if one throws, the fields set before it keep their new
     * values and the later ones stay unchanged.
     */
    @Override
    public void injectMembers(TvPlayerFragment instance) {
        injectPlayStatusBroadcastManager(instance, playStatusBroadcastManagerProvider.get());
        injectTvPlayerNavigator(instance, tvPlayerNavigatorProvider.get());
        injectTvPlayerAlertNavigator(instance, tvPlayerAlertNavigatorProvider.get());
        injectDeviceRepository(instance, deviceRepositoryProvider.get());
        injectExoPlayerWrapper(instance, exoPlayerWrapperProvider.get());
    }

    /**
     * Assigns the field directly, so it must be reachable from this package; no null check is
     * made, and a null value is stored as given.
     */
    @InjectedFieldSignature("com.lorsatra.tv.ui.player.TvPlayerFragment.playStatusBroadcastManager")
    public static void injectPlayStatusBroadcastManager(TvPlayerFragment instance,
        PlayBroadcaster playStatusBroadcastManager) {
        instance.playStatusBroadcastManager = playStatusBroadcastManager;
    }

    @InjectedFieldSignature("com.lorsatra.tv.ui.player.TvPlayerFragment.tvPlayerNavigator")
    public static void injectTvPlayerNavigator(TvPlayerFragment instance,
        EpisodeClickActions tvPlayerNavigator) {
        instance.tvPlayerNavigator = tvPlayerNavigator;
    }

    @InjectedFieldSignature("com.lorsatra.tv.ui.player.TvPlayerFragment.tvPlayerAlertNavigator")
    public static void injectTvPlayerAlertNavigator(TvPlayerFragment instance,
        PurchaseButtonActions tvPlayerAlertNavigator) {
        instance.tvPlayerAlertNavigator = tvPlayerAlertNavigator;
    }

    @InjectedFieldSignature("com.lorsatra.tv.ui.player.TvPlayerFragment.deviceRepository")
    public static void injectDeviceRepository(TvPlayerFragment instance,
        DeviceRepository deviceRepository) {
        instance.deviceRepository = deviceRepository;
    }

    @InjectedFieldSignature("com.lorsatra.tv.ui.player.TvPlayerFragment.exoPlayerWrapper")
    public static void injectExoPlayerWrapper(TvPlayerFragment instance,
        ExoPlayerWrapper exoPlayerWrapper) {
        // The last field written by injectMembers, after the device repository.
        instance.exoPlayerWrapper = exoPlayerWrapper;
    }
}
