/*
 * Fills four fields of a TheaterFragment from providers: the party navigators, the URL navigator,
 * the ad player and the error handler. injectMembers takes one value from each provider and passes
 * it to the matching static inject method. That method assigns the field directly across packages,
 * so those fields must be public on TheaterFragment. create builds the injector from the four
 * providers.
 */
package app.theater;

import error.handling.ErrorCaseHandler;
import ads.playback.AdPlayer;
import app.scheme.Navigator;

import com.lorsatra.theater.TheaterFragment;
import com.lorsatra.wplay.party.action.PartyNavigators;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TheaterFragmentInjector
implements MembersInjector<TheaterFragment> {
    public final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;
    public final Provider<AdPlayer> playerControllerProvider;
    public final Provider<PartyNavigators> partyNavigatorsProvider;
    public final Provider<Navigator> urlNavigatorProvider;

    /**
     * Takes the party navigators first and the error handler last, matching create. Each provider
     * has a distinct type, so swapping two arguments fails to compile.
     */
    public TheaterFragmentInjector(Provider<PartyNavigators> partyNavigatorsProvider, Provider<Navigator> urlNavigatorProvider, Provider<AdPlayer> playerControllerProvider, Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
        this.partyNavigatorsProvider = partyNavigatorsProvider;
        this.urlNavigatorProvider = urlNavigatorProvider;
        this.playerControllerProvider = playerControllerProvider;
        this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
    }

    public static MembersInjector<TheaterFragment> create(Provider<PartyNavigators> partyNavigatorsProvider, Provider<Navigator> urlNavigatorProvider, Provider<AdPlayer> playerControllerProvider, Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
        return new TheaterFragmentInjector(partyNavigatorsProvider, urlNavigatorProvider, playerControllerProvider, networkErrorHandlingControllerProvider);
    }

    /**
     * The annotation names the fragment field this method writes. The value stored is an
     * ErrorCaseHandler, despite the controller-style field name.
     */
    @InjectedFieldSignature("com.lorsatra.theater.TheaterFragment.networkErrorHandlingController")
    public static void injectNetworkErrorHandlingController(TheaterFragment theaterFragment, ErrorCaseHandler errorCaseHandler) {
        theaterFragment.networkErrorHandlingController = errorCaseHandler;
    }

    /**
     * Plain assignment with no null check, so whatever the provider returned is stored as it is.
     */
    @InjectedFieldSignature("com.lorsatra.theater.TheaterFragment.partyNavigators")
    public static void injectPartyNavigators(TheaterFragment theaterFragment, PartyNavigators partyNavigators) {
        theaterFragment.partyNavigators = partyNavigators;
    }

    @InjectedFieldSignature("com.lorsatra.theater.TheaterFragment.playerController")
    public static void injectPlayerController(TheaterFragment theaterFragment, AdPlayer adPlayer) {
        theaterFragment.playerController = adPlayer;
    }

    @InjectedFieldSignature("com.lorsatra.theater.TheaterFragment.urlNavigator")
    public static void injectUrlNavigator(TheaterFragment theaterFragment, Navigator navigator) {
        theaterFragment.urlNavigator = navigator;
    }

    @Override
    public void injectMembers(TheaterFragment theaterFragment) {
        PartyNavigators partyNavigators = this.partyNavigatorsProvider.get();
        TheaterFragmentInjector.injectPartyNavigators(theaterFragment, partyNavigators);
        Navigator navigator = this.urlNavigatorProvider.get();
        TheaterFragmentInjector.injectUrlNavigator(theaterFragment, navigator);
        AdPlayer adPlayer = this.playerControllerProvider.get();
        TheaterFragmentInjector.injectPlayerController(theaterFragment, adPlayer);
        ErrorCaseHandler errorCaseHandler = this.networkErrorHandlingControllerProvider.get();
        TheaterFragmentInjector.injectNetworkErrorHandlingController(theaterFragment, errorCaseHandler);
    }
}
