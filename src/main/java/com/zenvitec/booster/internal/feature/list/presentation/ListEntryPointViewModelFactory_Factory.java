/*
 * Builds ListEntryPointViewModelFactory objects for Dagger from the FetchListEntryPoints use case
 * and a user id String. The metadata records UserScope as the scope and UserId as the qualifier on
 * the String. This class keeps no instance itself, and get() constructs a new factory on each
 * call.
 */
package com.zenvitec.booster.internal.feature.list.presentation;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenvitec.booster.internal.feature.user.di.UserScope")
@QualifierMetadata("com.zenvitec.booster.internal.feature.user.di.UserId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListEntryPointViewModelFactory_Factory implements Factory<ListEntryPointViewModelFactory> {
  public final Provider<FetchListEntryPoints> fetchListEntryPointsProvider;

  // Plain String, so the UserId qualifier is what tells it apart from the AppKey String used by
  // the repository factories.
  public final Provider<String> userIdProvider;

  public ListEntryPointViewModelFactory_Factory(
      Provider<FetchListEntryPoints> fetchListEntryPointsProvider,
      Provider<String> userIdProvider) {
    this.fetchListEntryPointsProvider = fetchListEntryPointsProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public ListEntryPointViewModelFactory get() {
    // The use case is resolved before the user id, and both are passed by position to the
    // constructor.
    return newInstance(fetchListEntryPointsProvider.get(), userIdProvider.get());
  }

  public static ListEntryPointViewModelFactory_Factory create(
      Provider<FetchListEntryPoints> fetchListEntryPointsProvider,
      Provider<String> userIdProvider) {
    return new ListEntryPointViewModelFactory_Factory(fetchListEntryPointsProvider, userIdProvider);
  }

  public static ListEntryPointViewModelFactory newInstance(
      FetchListEntryPoints fetchListEntryPoints, String userId) {
    return new ListEntryPointViewModelFactory(fetchListEntryPoints, userId);
  }
}
