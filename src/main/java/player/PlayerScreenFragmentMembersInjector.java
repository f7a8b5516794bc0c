/*
 * Fills the injected fields of a PlayerScreenFragment from five providers. The constructor and
 * create take the providers in one fixed order and store them. injectMembers then fetches a value
 * from each provider and writes it through the matching static setter. Each static setter can also
 * be called on its own to set a single field.
 */
package player;

import javax.inject.Provider;

import app.login3.LoginNavigator;
import app.purchase2.PurchaseNavigator;
import app.resources7.PlayBroadcaster;
import app.volume.VolumeControllerRouter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PlayerScreenFragmentMembersInjector implements MembersInjector<PlayerScreenFragment> {
    public final Provider<PlayerScreenViewModel.Factory> viewModelFactoryProvider;

    public final Provider<VolumeControllerRouter> volumeControllerProvider;

    public final Provider<PurchaseNavigator> salesNavigatorProvider;

    public final Provider<PlayBroadcaster> playStatusBroadcastManagerProvider;

    public final Provider<LoginNavigator> sessionNavigatorProvider;

    /**
     * The parameter order differs from the field declaration order. Each argument is assigned to
     * its field by name, so the order only matters to callers.
     */
    public PlayerScreenFragmentMembersInjector(Provider<PlayerScreenViewModel.Factory> viewModelFactoryProvider, Provider<PlayBroadcaster> playStatusBroadcastManagerProvider, Provider<VolumeControllerRouter> volumeControllerProvider, Provider<PurchaseNavigator> salesNavigatorProvider, Provider<LoginNavigator> sessionNavigatorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.playStatusBroadcastManagerProvider = playStatusBroadcastManagerProvider;
        this.volumeControllerProvider = volumeControllerProvider;
        this.salesNavigatorProvider = salesNavigatorProvider;
        this.sessionNavigatorProvider = sessionNavigatorProvider;
    }

    /**
     * Static factory that forwards its arguments to the constructor in the same order.
     */
    public static MembersInjector<PlayerScreenFragment> create(Provider<PlayerScreenViewModel.Factory> viewModelFactoryProvider, Provider<PlayBroadcaster> playStatusBroadcastManagerProvider, Provider<VolumeControllerRouter> volumeControllerProvider, Provider<PurchaseNavigator> salesNavigatorProvider, Provider<LoginNavigator> sessionNavigatorProvider) {
        return new PlayerScreenFragmentMembersInjector(viewModelFactoryProvider, playStatusBroadcastManagerProvider, volumeControllerProvider, salesNavigatorProvider, sessionNavigatorProvider);
    }

    /**
     * Every call asks each provider for a value anew, so whether fragments share an instance
     * depends on how that binding is scoped. Fields are written in a fixed order: factory,
     * broadcaster, volume, sales, session. If a provider throws, the fields after it stay unset.
     */
    @Override public void injectMembers(PlayerScreenFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPlayStatusBroadcastManager(instance, playStatusBroadcastManagerProvider.get());
        injectVolumeController(instance, volumeControllerProvider.get());
        injectSalesNavigator(instance, salesNavigatorProvider.get());
        injectSessionNavigator(instance, sessionNavigatorProvider.get());
    }

    @InjectedFieldSignature("com.lorsatra.wplay.ui.player.screen.PlayerScreenFragment.viewModelFactory")
    public static void injectViewModelFactory(PlayerScreenFragment instance,
        PlayerScreenViewModel.Factory viewModelFactory) {
        // Assigns straight to the fragment's field, so that field must be visible from this
        // package.
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("com.lorsatra.wplay.ui.player.screen.PlayerScreenFragment.playStatusBroadcastManager")
    public static void injectPlayStatusBroadcastManager(PlayerScreenFragment instance,
        PlayBroadcaster playStatusBroadcastManager) {
        instance.playStatusBroadcastManager = playStatusBroadcastManager;
    }

    @InjectedFieldSignature("com.lorsatra.wplay.ui.player.screen.PlayerScreenFragment.volumeController")
    public static void injectVolumeController(PlayerScreenFragment instance,
        VolumeControllerRouter volumeController) {
        // Each setter overwrites the field's previous value, so running injectMembers twice
        // replaces all five fields.
        instance.volumeController = volumeController;
    }

    @InjectedFieldSignature("com.lorsatra.wplay.ui.player.screen.PlayerScreenFragment.salesNavigator")
    public static void injectSalesNavigator(PlayerScreenFragment instance,
        PurchaseNavigator salesNavigator) {
        instance.salesNavigator = salesNavigator;
    }

    @InjectedFieldSignature("com.lorsatra.wplay.ui.player.screen.PlayerScreenFragment.sessionNavigator")
    public static void injectSessionNavigator(PlayerScreenFragment instance,
        LoginNavigator sessionNavigator) {
        instance.sessionNavigator = sessionNavigator;
    }
}
