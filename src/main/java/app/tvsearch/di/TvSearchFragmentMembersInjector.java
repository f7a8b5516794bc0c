/*
 * Dagger members injector that sets the row-builder field of TvSearchFragment from a provider.
 * injectMembers fetches one value per call and passes it to the static setter, which can also be
 * called directly with an existing value.
 */
package app.tvsearch.di;

import com.lorsatra.wplay.tv.search.TvSearchFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Injects the tvSearchItemRowProvider field of {@link TvSearchFragment}.
 */
@DaggerGenerated
@QualifierMetadata
public final class TvSearchFragmentMembersInjector implements MembersInjector<TvSearchFragment> {
  /**
   * Asked for a value on every injectMembers call, so whether instances are fresh or shared
   * depends on the provider's scope.
   */
  public final javax.inject.Provider<SearchRowsBuilder> tvSearchItemRowProviderProvider;

  public TvSearchFragmentMembersInjector(javax.inject.Provider<SearchRowsBuilder> tvSearchItemRowProviderProvider) {
    this.tvSearchItemRowProviderProvider = tvSearchItemRowProviderProvider;
  }

  public static MembersInjector<TvSearchFragment> create(
      javax.inject.Provider<SearchRowsBuilder> tvSearchItemRowProviderProvider) {
    return new TvSearchFragmentMembersInjector(tvSearchItemRowProviderProvider);
  }

  @Override
  public void injectMembers(TvSearchFragment instance) {
    injectTvSearchItemRowProvider(instance, tvSearchItemRowProviderProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.tv.search.TvSearchFragment.tvSearchItemRowProvider")
  public static void injectTvSearchItemRowProvider(TvSearchFragment instance,
      SearchRowsBuilder tvSearchItemRowProvider) {
    // Plain field write, so the field must be accessible from this package.
    instance.tvSearchItemRowProvider = tvSearchItemRowProvider;
  }
}
