/*
 * Creates InAppMessageRepositoryImpl objects for Dagger, wiring in the
 * RemoteInAppMessageDataSource obtained from the source provider.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure;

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
public final class InAppMessageRepositoryImpl_Factory implements Factory<InAppMessageRepositoryImpl> {
  // The provider is kept rather than resolved at construction, so the data source is looked up
  // only when get() runs.
  public final Provider<RemoteInAppMessageDataSource> sourceProvider;

  public InAppMessageRepositoryImpl_Factory(Provider<RemoteInAppMessageDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public InAppMessageRepositoryImpl get() {
    // A new repository is built on every call, and any exception from the provider propagates to
    // the caller, since nothing here catches it.
    return newInstance(sourceProvider.get());
  }

  public static InAppMessageRepositoryImpl_Factory create(
      Provider<RemoteInAppMessageDataSource> sourceProvider) {
    return new InAppMessageRepositoryImpl_Factory(sourceProvider);
  }

  // Builds the repository from a data source the caller already holds, without touching any
  // provider.
  public static InAppMessageRepositoryImpl newInstance(RemoteInAppMessageDataSource source) {
    return new InAppMessageRepositoryImpl(source);
  }
}
