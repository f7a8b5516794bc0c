package app.tv.injection;

import app.config.AppConfig;
import app.devsettings.domain.DevSettings;
import com.lorsatra.wplay.tv.fragment.TvDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Injects the dialog fragment's repository and app config fields; both must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class TvDialogMembersInjector implements MembersInjector<TvDialogFragment> {
  public final javax.inject.Provider<DevSettings> repositoryProvider;

  public final javax.inject.Provider<AppConfig> appConfigProviderProvider;

  /**
   * Each provider is stored and resolved only when injectMembers runs.
   */
  public TvDialogMembersInjector(javax.inject.Provider<DevSettings> repositoryProvider,
      javax.inject.Provider<AppConfig> appConfigProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appConfigProviderProvider = appConfigProviderProvider;
  }

  public static MembersInjector<TvDialogFragment> create(
      javax.inject.Provider<DevSettings> repositoryProvider, javax.inject.Provider<AppConfig> appConfigProviderProvider) {
    return new TvDialogMembersInjector(repositoryProvider, appConfigProviderProvider);
  }

  @Override
  public void injectMembers(TvDialogFragment instance) {
    // Repository is assigned before the config, and each provider is read once per call.
    injectRepository(instance, repositoryProvider.get());
    injectAppConfigProvider(instance, appConfigProviderProvider.get());
  }

  /**
   * The signature string must match the fragment field, or injection metadata breaks.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.TvDialogFragment.repository")
  public static void injectRepository(TvDialogFragment instance, DevSettings repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.TvDialogFragment.appConfigProvider")
  public static void injectAppConfigProvider(TvDialogFragment instance,
      AppConfig appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }
}
