/*
 * Supplies CreativeSupplementServiceImpl objects for Dagger from two stored providers, one for a
 * BuzzCoviAgent and one for a SelbeRenSessionRepository. get() asks both providers and passes the
 * results to the constructor.
 */
package com.zenvitec.selberen.benefit.core.ad.data.service;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.auth.SelbeRenSessionRepository;
import com.zenvitec.selberen.benefit.core.video.BuzzCoviAgent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreativeSupplementServiceImpl_Factory implements Factory<CreativeSupplementServiceImpl> {
  public final Provider<BuzzCoviAgent> agentProvider;

  public final Provider<SelbeRenSessionRepository> repositoryProvider;

  public CreativeSupplementServiceImpl_Factory(Provider<BuzzCoviAgent> agentProvider,
      Provider<SelbeRenSessionRepository> repositoryProvider) {
    this.agentProvider = agentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreativeSupplementServiceImpl get() {
    // The agent provider is asked before the repository provider, matching the constructor's
    // parameter order. Each call builds a new service.
    return newInstance(agentProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers. Nothing is looked up until get() runs.
   */
  public static CreativeSupplementServiceImpl_Factory create(
      Provider<BuzzCoviAgent> agentProvider,
      Provider<SelbeRenSessionRepository> repositoryProvider) {
    return new CreativeSupplementServiceImpl_Factory(agentProvider, repositoryProvider);
  }

  public static CreativeSupplementServiceImpl newInstance(BuzzCoviAgent agent,
      SelbeRenSessionRepository repository) {
    return new CreativeSupplementServiceImpl(agent, repository);
  }
}
