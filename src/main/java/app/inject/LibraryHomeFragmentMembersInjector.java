/*
 * Fills LibraryHomeFragment's networkErrorHandlingController field from a Provider of
 * ErrorCaseHandler. injectMembers asks the provider for an instance and passes it to the static
 * setter, which writes the field directly. create just wraps the provider in a new injector.
 */
package app.inject;

import com.lorsatra.wplay.ui.library.LibraryHomeFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import error.handling.ErrorCaseHandler;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryHomeFragmentMembersInjector implements MembersInjector<LibraryHomeFragment> {
  public final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;

  public LibraryHomeFragmentMembersInjector(
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
  }

  public static MembersInjector<LibraryHomeFragment> create(
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    return new LibraryHomeFragmentMembersInjector(networkErrorHandlingControllerProvider);
  }

  @Override
  public void injectMembers(LibraryHomeFragment instance) {
    // get() runs on every injection, so whether fragments share one handler depends on how the
    // provider's binding is scoped.
    injectNetworkErrorHandlingController(instance, networkErrorHandlingControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.library.LibraryHomeFragment.networkErrorHandlingController")
  public static void injectNetworkErrorHandlingController(LibraryHomeFragment instance,
      ErrorCaseHandler networkErrorHandlingController) {
    // A direct field write, so the field has to stay visible from this class's package.
    instance.networkErrorHandlingController = networkErrorHandlingController;
  }
}
