/*
 * Dagger members injector for GuidanceDialogFragment that fills two fields from providers kept at
 * construction. injectMembers asks each provider for a value and assigns it, DevSettings first and
 * then AppConfig. create and the static setters let other Dagger code perform the same steps one
 * at a time.
 */
package app.tv.injection;

import app.config.AppConfig;
import app.devsettings.domain.DevSettings;
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TvDialogMembersInjector implements MembersInjector<GuidanceDialogFragment> {
  public final javax.inject.Provider<DevSettings> repositoryProvider;

  public final javax.inject.Provider<AppConfig> appConfigProviderProvider;

  public TvDialogMembersInjector(javax.inject.Provider<DevSettings> repositoryProvider,
      javax.inject.Provider<AppConfig> appConfigProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appConfigProviderProvider = appConfigProviderProvider;
  }

  public static MembersInjector<GuidanceDialogFragment> create(
      javax.inject.Provider<DevSettings> repositoryProvider, javax.inject.Provider<AppConfig> appConfigProviderProvider) {
    return new TvDialogMembersInjector(repositoryProvider, appConfigProviderProvider);
  }

  @Override
  public void injectMembers(GuidanceDialogFragment instance) {
    injectRepository(instance, repositoryProvider.get());
    injectAppConfigProvider(instance, appConfigProviderProvider.get());
  }

  /**
   * The DevSettings value is written to the field apiConfig, as the signature annotation states,
   * even though the method is named injectRepository.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment.apiConfig")
  public static void injectRepository(GuidanceDialogFragment instance, DevSettings repository) {
    instance.apiConfig = repository;
  }

  /**
   * The AppConfig value is written to the field apiEnvironment, as the signature annotation
   * states.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment.apiEnvironment")
  public static void injectAppConfigProvider(GuidanceDialogFragment instance,
      AppConfig appConfigProvider) {
    instance.apiEnvironment = appConfigProvider;
  }
}
