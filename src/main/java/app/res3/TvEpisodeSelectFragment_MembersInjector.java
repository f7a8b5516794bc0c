/*
 * Dagger members injector for TvEpisodeSelectFragment: it holds one provider for each injected
 * field and, on injectMembers, gets a value from each provider and assigns it straight to the
 * matching fragment field. The static injectors can also be called on their own to set a single
 * field.
 */
package app.res3;

import app.config.AppConfig;
import app.ui.menu.CashNavigator;

import com.lorsatra.tv.episode.TvEpisodeSelectFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TvEpisodeSelectFragment_MembersInjector implements MembersInjector<TvEpisodeSelectFragment> {
    /**
     * Supplies the value assigned to the fragment's appConfigProvider field.
     */
    public final Provider<AppConfig> appConfigProviderFactory;
    /**
     * Supplies the CashNavigator written to the fragment's salesNavigator field.
     */
    public final Provider<CashNavigator> salesNavigatorProviderFactory;

    public TvEpisodeSelectFragment_MembersInjector(Provider<AppConfig> appConfigProvider, Provider<CashNavigator> salesNavigatorProvider) {
        this.appConfigProviderFactory = appConfigProvider;
        this.salesNavigatorProviderFactory = salesNavigatorProvider;
    }

    /**
     * Returns a new injector on every call; this class keeps no cache.
     */
    public static MembersInjector<TvEpisodeSelectFragment> create(Provider<AppConfig> appConfigProvider, Provider<CashNavigator> salesNavigatorProvider) {
        return new TvEpisodeSelectFragment_MembersInjector(appConfigProvider, salesNavigatorProvider);
    }

    @InjectedFieldSignature("com.lorsatra.tv.episode.TvEpisodeSelectFragment.appConfigProvider")
    public static void injectAppConfigProvider(TvEpisodeSelectFragment fragment, AppConfig appConfigProvider) {
        fragment.appConfigProvider = appConfigProvider;
    }

    @InjectedFieldSignature("com.lorsatra.tv.episode.TvEpisodeSelectFragment.salesNavigator")
    public static void injectSalesNavigator(TvEpisodeSelectFragment fragment, CashNavigator salesNavigator) {
        fragment.salesNavigator = salesNavigator;
    }

    @Override
    public void injectMembers(TvEpisodeSelectFragment fragment) {
        // Calls get on each provider every time it runs, so whether the fragment receives a shared
        // or a new instance depends on the binding's scope; the app config is set before the
        // navigator.
        injectAppConfigProvider(fragment, this.appConfigProviderFactory.get());
        injectSalesNavigator(fragment, this.salesNavigatorProviderFactory.get());
    }
}
