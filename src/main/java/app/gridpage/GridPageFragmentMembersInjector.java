/*
 * Injects the error handler into a GridPageFragment for Dagger: injectMembers takes one
 * ErrorCaseHandler from the provider given at construction and writes it to the fragment's
 * networkErrorHandlingController field through the static helper, which can also be called
 * directly.
 */
package app.gridpage;

import javax.inject.Provider;

import com.lorsatra.wplay.ui.gridpage.GridPageFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import error.handling.ErrorCaseHandler;

@DaggerGenerated
@QualifierMetadata
public final class GridPageFragmentMembersInjector implements MembersInjector<GridPageFragment> {
  public final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;

  public GridPageFragmentMembersInjector(
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
  }

  public static MembersInjector<GridPageFragment> create(
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    return new GridPageFragmentMembersInjector(networkErrorHandlingControllerProvider);
  }

  @Override
  public void injectMembers(GridPageFragment instance) {
    // The provider is asked on every call, so whether fragments share one handler depends on how
    // ErrorCaseHandler is bound.
    injectNetworkErrorHandlingController(instance, networkErrorHandlingControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.gridpage.GridPageFragment.networkErrorHandlingController")
  public static void injectNetworkErrorHandlingController(GridPageFragment instance,
      ErrorCaseHandler networkErrorHandlingController) {
    // Plain field assignment from another package, so that fragment field has to stay publicly
    // visible.
    instance.networkErrorHandlingController = networkErrorHandlingController;
  }
}
