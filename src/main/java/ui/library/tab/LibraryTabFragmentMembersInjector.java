/*
 * Dagger members injector for LibraryTabFragment that fills two fields, playerController with an
 * AdPlayer and networkErrorHandlingController with an ErrorCaseHandler, each from its own
 * provider. The component builds it through create and then calls injectMembers for each fragment;
 * the static setters can also be called on their own to set a single field.
 */
package ui.library.tab;

import javax.inject.Provider;

import ads.playback.AdPlayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import error.handling.ErrorCaseHandler;

@QualifierMetadata
@DaggerGenerated
public final class LibraryTabFragmentMembersInjector implements MembersInjector<LibraryTabFragment>
{
    /**
     * Held unresolved; each injectMembers call asks it for a value, so sharing depends on the
     * binding's scope.
     */
    public final Provider<AdPlayer> playerControllerProvider;
    public final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;
    
    public LibraryTabFragmentMembersInjector(final Provider<AdPlayer> playerControllerProvider, final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
        this.playerControllerProvider = playerControllerProvider;
        this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
    }
    
    public static MembersInjector<LibraryTabFragment> create(final Provider<AdPlayer> provider, final Provider<ErrorCaseHandler> provider2) {
        // The first argument feeds playerController and the second networkErrorHandlingController,
        // matching the constructor's order.
        return new LibraryTabFragmentMembersInjector(provider, provider2);
    }
    
    @InjectedFieldSignature("com.lorsatra.wplay.ui.library.page.tab.LibraryTabFragment.networkErrorHandlingController")
    public static void injectNetworkErrorHandlingController(final LibraryTabFragment libraryTabFragment, final ErrorCaseHandler networkErrorHandlingController) {
        libraryTabFragment.networkErrorHandlingController = networkErrorHandlingController;
    }
    
    @InjectedFieldSignature("com.lorsatra.wplay.ui.library.page.tab.LibraryTabFragment.playerController")
    public static void injectPlayerController(final LibraryTabFragment libraryTabFragment, final AdPlayer playerController) {
        libraryTabFragment.playerController = playerController;
    }
    
    @Override
    public void injectMembers(final LibraryTabFragment libraryTabFragment) {
        // The player is resolved and set before the error handler, so if a provider fails, any
        // field set earlier keeps its value.
        injectPlayerController(libraryTabFragment, this.playerControllerProvider.get());
        injectNetworkErrorHandlingController(libraryTabFragment, this.networkErrorHandlingControllerProvider.get());
    }
}
