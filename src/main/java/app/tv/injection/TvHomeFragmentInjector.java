/*
 * Dagger MembersInjector that sets a TvHomeFragment's networkErrorHandlingController to an
 * ErrorCaseHandler obtained from its provider.
 */
package app.tv.injection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import error.handling.ErrorCaseHandler;

@DaggerGenerated
@QualifierMetadata
public final class TvHomeFragmentInjector implements MembersInjector<TvHomeFragment> {
  /**
   * Held as a provider rather than resolved up front, so no ErrorCaseHandler is built until
   * injectMembers runs.
   */
  public final javax.inject.Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;

  public TvHomeFragmentInjector(javax.inject.Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
  }

  public static MembersInjector<TvHomeFragment> create(
      javax.inject.Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    return new TvHomeFragmentInjector(networkErrorHandlingControllerProvider);
  }

  @Override
  public void injectMembers(TvHomeFragment instance) {
    // One provider lookup per injected fragment; the scope of the binding decides whether the
    // handler is shared.
    injectNetworkErrorHandlingController(instance, networkErrorHandlingControllerProvider.get());
  }

  /**
   * Assigns the field with no checks, storing whatever value is passed; the field must be
   * accessible from this package.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.TvHomeFragment.networkErrorHandlingController")
  public static void injectNetworkErrorHandlingController(TvHomeFragment instance,
      ErrorCaseHandler networkErrorHandlingController) {
    instance.networkErrorHandlingController = networkErrorHandlingController;
  }
}
