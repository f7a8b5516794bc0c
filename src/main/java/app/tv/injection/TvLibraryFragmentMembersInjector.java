/*
 * Dagger members injector for TvLibraryFragment that sets one field,
 * networkErrorHandlingController, typed as ErrorCaseHandler. create wraps a provider, and
 * injectMembers fetches one value from it and passes that value to the static setter.
 */
package app.tv.injection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import error.handling.ErrorCaseHandler;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TvLibraryFragmentMembersInjector implements MembersInjector<TvLibraryFragment> {
  /**
   * Queried on every injectMembers call, so each injected fragment receives whatever the provider
   * returns at that moment.
   */
  public final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;

  public TvLibraryFragmentMembersInjector(
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
  }

  public static MembersInjector<TvLibraryFragment> create(
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    return new TvLibraryFragmentMembersInjector(networkErrorHandlingControllerProvider);
  }

  @Override
  public void injectMembers(TvLibraryFragment instance) {
    injectNetworkErrorHandlingController(instance, networkErrorHandlingControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.TvLibraryFragment.networkErrorHandlingController")
  public static void injectNetworkErrorHandlingController(TvLibraryFragment instance,
      ErrorCaseHandler networkErrorHandlingController) {
    // Direct assignment with no null check; it overwrites any value the fragment already held.
    instance.networkErrorHandlingController = networkErrorHandlingController;
  }
}
