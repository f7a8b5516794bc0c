/*
 * Fills the two injected fields of ListDetailFragment from Dagger providers. injectMembers fetches
 * one AdPlayer and then one ErrorCaseHandler per call and assigns them through the static
 * per-field helpers. Those helpers can also be called directly with ready instances. create is a
 * plain factory wrapping the same constructor.
 */
package app.list.detail;

import javax.inject.Provider;

import com.lorsatra.wplay.ui.list.ListDetailFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ads.playback.AdPlayer;

import error.handling.ErrorCaseHandler;

@QualifierMetadata
@DaggerGenerated
public final class ListDetailFragmentMembersInjector implements MembersInjector<ListDetailFragment> {
    public final Provider<AdPlayer> playerControllerProvider;

    public final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;

    public ListDetailFragmentMembersInjector(Provider<AdPlayer> playerControllerProvider,
                                             Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
        this.playerControllerProvider = playerControllerProvider;
        this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
    }

    public static MembersInjector<ListDetailFragment> create(
            Provider<AdPlayer> playerControllerProvider,
            Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
        return new ListDetailFragmentMembersInjector(playerControllerProvider, networkErrorHandlingControllerProvider);
    }

    @Override
    public void injectMembers(ListDetailFragment instance) {
        // Each injection calls get again, so whether the fragment receives a shared or a new
        // instance depends on the providers' scopes.
        injectPlayerController(instance, playerControllerProvider.get());
        injectNetworkErrorHandlingController(instance, networkErrorHandlingControllerProvider.get());
    }

    @InjectedFieldSignature("com.lorsatra.wplay.ui.list.ListDetailFragment.playerController")
    public static void injectPlayerController(ListDetailFragment instance, AdPlayer playerController) {
        instance.playerController = playerController;
    }

    @InjectedFieldSignature("com.lorsatra.wplay.ui.list.ListDetailFragment.networkErrorHandlingController")
    public static void injectNetworkErrorHandlingController(ListDetailFragment instance,
                                                            ErrorCaseHandler networkErrorHandlingController) {
        // Same direct assignment as the player field, writing into the fragment's field without
        // any check.
        instance.networkErrorHandlingController = networkErrorHandlingController;
    }
}
