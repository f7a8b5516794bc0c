/*
 * Dagger member injector for TvMainFragment: it holds one provider per injected dependency, and
 * injectMembers pulls a value from each and writes it straight into the matching fragment field.
 * The static inject methods perform the single field writes and can be called without an injector
 * instance.
 */
package app.tv.main;

import com.lorsatra.wplay.tv.fragment.main.TvMainFragment;

import app.login3.HomeRecommendationLauncher;
import app.login3.LinkHandler;
import app.ui.menu.CashNavigator;
import app.ui.menu.ProfileMenuListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TvMainFragment_MembersInjector implements MembersInjector<TvMainFragment> {
    /**
     * This provider yields a CashNavigator for the salesNavigator field; the others feed
     * tvContentNavigator, getTvSettingNavigator and tvPlayerNavStarter.
     */
    public final Provider<CashNavigator> salesNavigatorProvider;
    public final Provider<LinkHandler> tvContentNavigatorProvider;
    public final Provider<ProfileMenuListener> tvSettingNavigatorProvider;
    public final Provider<HomeRecommendationLauncher> tvPlayerNavStarterProvider;

    /**
     * Argument order matters: launcher, link handler, profile menu listener, then cash navigator,
     * and create passes them in the same order.
     */
    public TvMainFragment_MembersInjector(Provider<HomeRecommendationLauncher> provider, Provider<LinkHandler> provider2, Provider<ProfileMenuListener> provider3, Provider<CashNavigator> provider4) {
        this.tvPlayerNavStarterProvider = provider;
        this.tvContentNavigatorProvider = provider2;
        this.tvSettingNavigatorProvider = provider3;
        this.salesNavigatorProvider = provider4;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(TvMainFragment tvMainFragment) {
        // Calls get on every provider for each injection, so whether instances are shared depends
        // on each provider's scope; fields are set in this fixed order.
        injectTvPlayerNavStarter(tvMainFragment, this.tvPlayerNavStarterProvider.get());
        injectTvContentNavigator(tvMainFragment, this.tvContentNavigatorProvider.get());
        injectGetTvSettingNavigator(tvMainFragment, this.tvSettingNavigatorProvider.get());
        injectSalesNavigator(tvMainFragment, this.salesNavigatorProvider.get());
    }

    public static MembersInjector<TvMainFragment> create(Provider<HomeRecommendationLauncher> provider, Provider<LinkHandler> provider2, Provider<ProfileMenuListener> provider3, Provider<CashNavigator> provider4) {
        return new TvMainFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * The annotation records the fully qualified fragment field that this method assigns.
     */
    @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.main.TvMainFragment.tvPlayerNavStarter")
    public static void injectTvPlayerNavStarter(TvMainFragment tvMainFragment, HomeRecommendationLauncher homeRecommendationLauncher) {
        // A direct field write, so the field must be visible from this package.
        tvMainFragment.tvPlayerNavStarter = homeRecommendationLauncher;
    }

    @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.main.TvMainFragment.tvContentNavigator")
    public static void injectTvContentNavigator(TvMainFragment tvMainFragment, LinkHandler linkHandler) {
        tvMainFragment.tvContentNavigator = linkHandler;
    }

    @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.main.TvMainFragment.getTvSettingNavigator")
    public static void injectGetTvSettingNavigator(TvMainFragment tvMainFragment, ProfileMenuListener profileMenuListener) {
        tvMainFragment.getTvSettingNavigator = profileMenuListener;
    }

    @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.main.TvMainFragment.salesNavigator")
    public static void injectSalesNavigator(TvMainFragment tvMainFragment, CashNavigator cashNavigator) {
        tvMainFragment.salesNavigator = cashNavigator;
    }
}
