/*
 * Injects the single AdPlayer field of DownloadFragment. injectMembers pulls one value from the
 * stored provider and passes it to the static setter, which assigns the fragment's
 * playerController field directly. The static setter can also be called alone with a value already
 * in hand.
 */
package app.download3;

import javax.inject.Provider;

import ads.playback.AdPlayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DownloadFragmentMembersInjector implements MembersInjector<DownloadFragment> {
  public final Provider<AdPlayer> playerControllerProvider;

  public DownloadFragmentMembersInjector(Provider<AdPlayer> playerControllerProvider) {
    this.playerControllerProvider = playerControllerProvider;
  }

  public static MembersInjector<DownloadFragment> create(
      Provider<AdPlayer> playerControllerProvider) {
    return new DownloadFragmentMembersInjector(playerControllerProvider);
  }

  @Override
  public void injectMembers(DownloadFragment instance) {
    // get() is called again on every injection, so each fragment instance receives whatever the
    // provider's scope returns.
    injectPlayerController(instance, playerControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.library.tab.download.DownloadFragment.playerController")
  public static void injectPlayerController(DownloadFragment instance, AdPlayer playerController) {
    instance.playerController = playerController;
  }
}
