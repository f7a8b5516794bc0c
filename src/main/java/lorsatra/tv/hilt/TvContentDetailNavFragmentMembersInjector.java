/*
 * Writes a TvContentDetailNavFragment's appConfigProvider field from a Provider of AppConfig.
 * injectMembers calls get() on the provider at each call and passes the value to the static
 * injectAppConfigProvider, which can also be called directly with an existing AppConfig.
 */
package lorsatra.tv.hilt;

import app.config.AppConfig;
import javax.inject.Provider;

import com.lorsatra.tv.TvContentDetailNavFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TvContentDetailNavFragmentMembersInjector implements MembersInjector<TvContentDetailNavFragment> {
    public final Provider<AppConfig> appConfigProviderProvider;

    public TvContentDetailNavFragmentMembersInjector(Provider<AppConfig> appConfigProviderProvider) {
        this.appConfigProviderProvider = appConfigProviderProvider;
    }

    public static MembersInjector<TvContentDetailNavFragment> create(
            Provider<AppConfig> appConfigProviderProvider) {
        return new TvContentDetailNavFragmentMembersInjector(appConfigProviderProvider);
    }

    @Override
    public void injectMembers(TvContentDetailNavFragment instance) {
        // The provider is queried at each injection; whether calls share one instance depends on
        // how the provider is scoped.
        injectAppConfigProvider(instance, appConfigProviderProvider.get());
    }

    @InjectedFieldSignature("com.lorsatra.tv.TvContentDetailNavFragment.appConfigProvider")
    public static void injectAppConfigProvider(TvContentDetailNavFragment instance, AppConfig appConfigProvider) {
        // A plain field write from another package, so the target field has to be public.
        instance.appConfigProvider = appConfigProvider;
    }
}
