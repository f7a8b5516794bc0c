/*
 * Builds FetchInAppMessages objects for Dagger by pulling an InAppMessageRepository from the
 * stored provider and passing it to the constructor.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchInAppMessages_Factory implements Factory<FetchInAppMessages> {
  public final Provider<InAppMessageRepository> repositoryProvider;

  public FetchInAppMessages_Factory(Provider<InAppMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchInAppMessages get() {
    // Asks the provider for a repository on every call and builds a new instance, because nothing
    // is cached in this class.
    return newInstance(repositoryProvider.get());
  }

  public static FetchInAppMessages_Factory create(
      Provider<InAppMessageRepository> repositoryProvider) {
    return new FetchInAppMessages_Factory(repositoryProvider);
  }

  // Static construction path for callers that already hold a repository and need no provider.
  public static FetchInAppMessages newInstance(InAppMessageRepository repository) {
    return new FetchInAppMessages(repository);
  }
}
