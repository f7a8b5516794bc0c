/*
 * Fills the two injected fields of a DownloadDetailFragment. One provider is kept per field, and
 * injectMembers asks each provider for a value and hands it to a static setter that writes the
 * fragment field directly. The static setters can also be called alone to inject one field with a
 * value already in hand. The InjectedFieldSignature strings tie each setter to the fragment field
 * it writes.
 */
package app.download3;

import javax.inject.Provider;

import com.lorsatra.wplay.ui.library.tab.download.DownloadDetailFragment;

import ads.playback.AdPlayer;
import error.handling.ErrorCaseHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DownloadDetailMembersInjector implements MembersInjector<DownloadDetailFragment> {
  /**
   * Supplies the AdPlayer written to the fragment's playerController field; get() is called once
   * per injection.
   */
  public final Provider<AdPlayer> playerControllerProvider;

  /**
   * Supplies the ErrorCaseHandler written to the fragment's networkErrorHandlingController field.
   */
  public final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;

  public DownloadDetailMembersInjector(Provider<AdPlayer> playerControllerProvider,
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    this.playerControllerProvider = playerControllerProvider;
    this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
  }

  public static MembersInjector<DownloadDetailFragment> create(
      Provider<AdPlayer> playerControllerProvider,
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    return new DownloadDetailMembersInjector(playerControllerProvider, networkErrorHandlingControllerProvider);
  }

  @Override
  public void injectMembers(DownloadDetailFragment instance) {
    // The player is written before the error handler. Whether each get() returns a new or a shared
    // instance depends on the scope of the provider's binding.
    injectPlayerController(instance, playerControllerProvider.get());
    injectNetworkErrorHandlingController(instance, networkErrorHandlingControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.library.tab.download.DownloadDetailFragment.playerController")
  public static void injectPlayerController(DownloadDetailFragment instance,
      AdPlayer playerController) {
    instance.playerController = playerController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.library.tab.download.DownloadDetailFragment.networkErrorHandlingController")
  public static void injectNetworkErrorHandlingController(DownloadDetailFragment instance,
      ErrorCaseHandler networkErrorHandlingController) {
    instance.networkErrorHandlingController = networkErrorHandlingController;
  }
}
