/*
 * Builds a SolvaLixConfigRepository from a Context that a Provider supplies, and asks for that
 * Context again on every get().
 */
package com.zenvitec.selberen.benefit.presentation.feed;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SolvaLixConfigRepository_Factory implements Factory<SolvaLixConfigRepository> {
  public final Provider<Context> contextProvider;

  public SolvaLixConfigRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SolvaLixConfigRepository get() {
    // No instance is kept, so each call returns a new repository. Those repositories share one
    // Context if the Provider returns the same object.
    return newInstance(contextProvider.get());
  }

  public static SolvaLixConfigRepository_Factory create(Provider<Context> contextProvider) {
    return new SolvaLixConfigRepository_Factory(contextProvider);
  }

  /**
   * For callers that already hold a Context and want to skip the Provider.
   */
  public static SolvaLixConfigRepository newInstance(Context context) {
    return new SolvaLixConfigRepository(context);
  }
}
