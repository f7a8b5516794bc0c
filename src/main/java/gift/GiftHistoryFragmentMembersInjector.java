/*
 * Dagger members injector for GiftHistoryFragment: injectMembers takes one value from each
 * provider and writes it straight into the fragment, theater navigator first, then gift detail
 * navigator.
 */
package gift;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GiftHistoryFragmentMembersInjector implements MembersInjector<GiftHistoryFragment> {
    public final Provider<GiftDetailNavigator> giftDetailNavigatorProvider;
    public final Provider<TheaterNavigator> theaterNavigatorProvider;

    /**
     * Constructor and create take the theater provider first; the distinct Provider types make a
     * swapped argument a compile error.
     */
    public GiftHistoryFragmentMembersInjector(Provider<TheaterNavigator> theaterNavigatorProvider, Provider<GiftDetailNavigator> giftDetailNavigatorProvider) {
        this.theaterNavigatorProvider = theaterNavigatorProvider;
        this.giftDetailNavigatorProvider = giftDetailNavigatorProvider;
    }

    public static MembersInjector<GiftHistoryFragment> create(Provider<TheaterNavigator> theaterNavigatorProvider, Provider<GiftDetailNavigator> giftDetailNavigatorProvider) {
        return new GiftHistoryFragmentMembersInjector(theaterNavigatorProvider, giftDetailNavigatorProvider);
    }

    @Override
    public void injectMembers(GiftHistoryFragment giftHistoryFragment) {
        // Each call asks the providers again, so whether a repeat injection gets a new instance is
        // up to each provider.
        injectTheaterNavigator(giftHistoryFragment, this.theaterNavigatorProvider.get());
        injectGiftDetailNavigator(giftHistoryFragment, this.giftDetailNavigatorProvider.get());
    }

    /**
     * Static setter; the annotation names the GiftHistoryFragment field it writes, and the value
     * is stored without a null check.
     */
    @InjectedFieldSignature("com.lorsatra.wplay.gift.GiftHistoryFragment.giftDetailNavigator")
    public static void injectGiftDetailNavigator(GiftHistoryFragment giftHistoryFragment, GiftDetailNavigator giftDetailNavigator) {
        giftHistoryFragment.giftDetailNavigator = giftDetailNavigator;
    }

    @InjectedFieldSignature("com.lorsatra.wplay.gift.GiftHistoryFragment.theaterNavigator")
    public static void injectTheaterNavigator(GiftHistoryFragment giftHistoryFragment, TheaterNavigator theaterNavigator) {
        giftHistoryFragment.theaterNavigator = theaterNavigator;
    }
}
