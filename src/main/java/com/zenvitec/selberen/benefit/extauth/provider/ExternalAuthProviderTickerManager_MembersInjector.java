/*
 * Fills the three use-case fields of an ExternalAuthProviderTickerManager: one for the current
 * provider, one that increments the ad click count and one that loads it. The injector keeps one
 * provider per field, set through the constructor or create. Each injectMembers call asks every
 * provider once via get() and passes the results, in a fixed order, to static setters that assign
 * the fields directly. The setters are static and public, so other code can inject use cases it
 * built itself without creating this injector. The increment and load use cases come from separate
 * providers, so this class does not make them share one repository.
 */
package com.zenvitec.selberen.benefit.extauth.provider;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.extauth.domain.usecase.IncrementExternalAuthAdClickCountUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthAdClickCountUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ExternalAuthProviderTickerManager_MembersInjector implements MembersInjector<ExternalAuthProviderTickerManager> {
  /**
   * Same role as the matching provider in the manager's injector, but the field it fills belongs
   * to the ticker manager.
   */
  public final Provider<LoadExternalAuthCurrentProviderUseCase> loadExternalAuthCurrentProviderUseCaseProvider;

  /**
   * Feeds the use case that raises the ad click count; it is kept apart from the loading provider,
   * so a caller may wire the two to different instances.
   */
  public final Provider<IncrementExternalAuthAdClickCountUseCase> incrementExternalAuthAdClickCountUseCaseProvider;

  /**
   * Feeds the use case that reads the ad click count.
   */
  public final Provider<LoadExternalAuthAdClickCountUseCase> loadExternalAuthAdClickCountUseCaseProvider;

  public ExternalAuthProviderTickerManager_MembersInjector(
      Provider<LoadExternalAuthCurrentProviderUseCase> loadExternalAuthCurrentProviderUseCaseProvider,
      Provider<IncrementExternalAuthAdClickCountUseCase> incrementExternalAuthAdClickCountUseCaseProvider,
      Provider<LoadExternalAuthAdClickCountUseCase> loadExternalAuthAdClickCountUseCaseProvider) {
    this.loadExternalAuthCurrentProviderUseCaseProvider = loadExternalAuthCurrentProviderUseCaseProvider;
    this.incrementExternalAuthAdClickCountUseCaseProvider = incrementExternalAuthAdClickCountUseCaseProvider;
    this.loadExternalAuthAdClickCountUseCaseProvider = loadExternalAuthAdClickCountUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor; the arguments must be given in the same order as the
   * fields: current provider, increment, then load.
   */
  public static MembersInjector<ExternalAuthProviderTickerManager> create(
      Provider<LoadExternalAuthCurrentProviderUseCase> loadExternalAuthCurrentProviderUseCaseProvider,
      Provider<IncrementExternalAuthAdClickCountUseCase> incrementExternalAuthAdClickCountUseCaseProvider,
      Provider<LoadExternalAuthAdClickCountUseCase> loadExternalAuthAdClickCountUseCaseProvider) {
    return new ExternalAuthProviderTickerManager_MembersInjector(loadExternalAuthCurrentProviderUseCaseProvider, incrementExternalAuthAdClickCountUseCaseProvider, loadExternalAuthAdClickCountUseCaseProvider);
  }

  @Override
  public void injectMembers(ExternalAuthProviderTickerManager instance) {
    // Fields are filled in this order; if a later get() throws, the fields set before it stay
    // assigned.
    injectLoadExternalAuthCurrentProviderUseCase(instance, loadExternalAuthCurrentProviderUseCaseProvider.get());
    injectIncrementExternalAuthAdClickCountUseCase(instance, incrementExternalAuthAdClickCountUseCaseProvider.get());
    injectLoadExternalAuthAdClickCountUseCase(instance, loadExternalAuthAdClickCountUseCaseProvider.get());
  }

  /**
   * Writes the field named in the annotation directly, so that field must be reachable from this
   * package.
   */
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.extauth.provider.ExternalAuthProviderTickerManager.loadExternalAuthCurrentProviderUseCase")
  public static void injectLoadExternalAuthCurrentProviderUseCase(
      ExternalAuthProviderTickerManager instance,
      LoadExternalAuthCurrentProviderUseCase loadExternalAuthCurrentProviderUseCase) {
    instance.loadExternalAuthCurrentProviderUseCase = loadExternalAuthCurrentProviderUseCase;
  }

  /**
   * Used both by injectMembers and directly by the component, which passes a newly built use case
   * here.
   */
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.extauth.provider.ExternalAuthProviderTickerManager.incrementExternalAuthAdClickCountUseCase")
  public static void injectIncrementExternalAuthAdClickCountUseCase(
      ExternalAuthProviderTickerManager instance,
      IncrementExternalAuthAdClickCountUseCase incrementExternalAuthAdClickCountUseCase) {
    // No null check; whatever is passed replaces the current value.
    instance.incrementExternalAuthAdClickCountUseCase = incrementExternalAuthAdClickCountUseCase;
  }

  /**
   * Last of the three setters that injectMembers calls.
   */
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.extauth.provider.ExternalAuthProviderTickerManager.loadExternalAuthAdClickCountUseCase")
  public static void injectLoadExternalAuthAdClickCountUseCase(
      ExternalAuthProviderTickerManager instance,
      LoadExternalAuthAdClickCountUseCase loadExternalAuthAdClickCountUseCase) {
    // Assignment only; nothing is read back or checked.
    instance.loadExternalAuthAdClickCountUseCase = loadExternalAuthAdClickCountUseCase;
  }
}
