/*
 * Builds FetchBanners use-case objects for Dagger. get() pulls a BannerRepository from the stored
 * provider on every call and passes it to newInstance, so each call yields a new FetchBanners
 * unless the caller caches the result.
 */
package com.zenvitec.booster.internal.feature.banner.domain.usecase;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FetchBanners_Factory implements Factory<FetchBanners> {
  public final Provider<BannerRepository> repositoryProvider;

  public FetchBanners_Factory(Provider<BannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchBanners get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchBanners_Factory create(Provider<BannerRepository> repositoryProvider) {
    return new FetchBanners_Factory(repositoryProvider);
  }

  // Static entry point that takes a repository directly instead of a provider. get() routes
  // through it, so both paths construct the object the same way.
  public static FetchBanners newInstance(BannerRepository repository) {
    return new FetchBanners(repository);
  }
}
