/*
 * Builds FeedRemoteConfigUseCase instances for Dagger by calling the constructor with a
 * FeedRemoteConfigRepository. On every call, get asks repositoryProvider for a repository and
 * passes it to newInstance. newInstance can also be called directly when a repository is already
 * at hand.
 */
package com.zenvitec.selberen.benefit.presentation.feed.domain;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.presentation.feed.domain.repository.FeedRemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedRemoteConfigUseCase_Factory implements Factory<FeedRemoteConfigUseCase> {
  public final Provider<FeedRemoteConfigRepository> repositoryProvider;

  public FeedRemoteConfigUseCase_Factory(Provider<FeedRemoteConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedRemoteConfigUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FeedRemoteConfigUseCase_Factory create(
      Provider<FeedRemoteConfigRepository> repositoryProvider) {
    return new FeedRemoteConfigUseCase_Factory(repositoryProvider);
  }

  public static FeedRemoteConfigUseCase newInstance(FeedRemoteConfigRepository repository) {
    // Each call constructs a separate use case; whether the repository is shared depends on how
    // repositoryProvider is bound.
    return new FeedRemoteConfigUseCase(repository);
  }
}
