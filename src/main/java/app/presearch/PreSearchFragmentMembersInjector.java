/*
 * Dagger members injector that sets the pre-search fragment's networkErrorHandlingController field
 * from a provider of ErrorCaseHandler. injectMembers takes one value from the provider per call.
 * The static method lets other code assign the field directly.
 */
package app.presearch;

import com.lorsatra.wplay.ui.search.preSearch.PreSearchFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import error.handling.ErrorCaseHandler;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PreSearchFragmentMembersInjector implements MembersInjector<PreSearchFragment> {
  public final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;

  public PreSearchFragmentMembersInjector(
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
  }

  public static MembersInjector<PreSearchFragment> create(
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    return new PreSearchFragmentMembersInjector(networkErrorHandlingControllerProvider);
  }

  @Override
  public void injectMembers(PreSearchFragment instance) {
    // Each call asks the provider anew, so whether instances are shared depends on how
    // ErrorCaseHandler is scoped.
    injectNetworkErrorHandlingController(instance, networkErrorHandlingControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.search.preSearch.PreSearchFragment.networkErrorHandlingController")
  public static void injectNetworkErrorHandlingController(PreSearchFragment instance,
      ErrorCaseHandler networkErrorHandlingController) {
    // Writes the field directly, so it must stay non-private and keep the name recorded in the
    // annotation above.
    instance.networkErrorHandlingController = networkErrorHandlingController;
  }
}
