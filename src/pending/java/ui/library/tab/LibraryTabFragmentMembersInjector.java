package ui.library.tab;

import ads.playback.AdPlayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import error.handling.ErrorCaseHandler;

/**
 * Injects two fields of LibraryTabFragment; the InjectedFieldSignature strings must match the real
 * field names and owning class.
 */
@QualifierMetadata
@DaggerGenerated
public final class LibraryTabFragmentMembersInjector implements MembersInjector<LibraryTabFragment>
{
    public final Sv.a_2<AdPlayer> playerControllerProvider;
    public final Sv.a_2<ErrorCaseHandler> networkErrorHandlingControllerProvider;
    
    public LibraryTabFragmentMembersInjector(final Sv.a_2<AdPlayer> playerControllerProvider, final Sv.a_2<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
        this.playerControllerProvider = playerControllerProvider;
        this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
    }
    
    public static MembersInjector<LibraryTabFragment> create(final Sv.a_2<AdPlayer> provider, final Sv.a_2<ErrorCaseHandler> provider2) {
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
        // Player controller is set before the error handler; each provider is asked once per
        // injection.
        injectPlayerController(libraryTabFragment, this.playerControllerProvider.get());
        injectNetworkErrorHandlingController(libraryTabFragment, this.networkErrorHandlingControllerProvider.get());
    }
}
