/*
 * Dagger members injector that fills RemoteConfig.useCase after the object has been constructed.
 */
package com.zenvitec.lib.config;

import javax.inject.Provider;

import com.zenvitec.lib.config.domain.ConfigUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfig_MembersInjector implements MembersInjector<RemoteConfig> {
  private final Provider<ConfigUseCase> useCaseProvider;

  public RemoteConfig_MembersInjector(Provider<ConfigUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<RemoteConfig> create(Provider<ConfigUseCase> useCaseProvider) {
    return new RemoteConfig_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(RemoteConfig instance) {
    // A value is requested from the provider on every call, so whether repeated injections share
    // one ConfigUseCase depends on the provider passed to create.
    injectUseCase(instance, useCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.lib.config.RemoteConfig.useCase")
  public static void injectUseCase(RemoteConfig instance, ConfigUseCase useCase) {
    instance.useCase = useCase;
  }
}
