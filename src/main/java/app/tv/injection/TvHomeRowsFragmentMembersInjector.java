/*
 * Sets the one injected field of TvHomeRowsFragment. create wraps a provider of PlayBroadcaster.
 * injectMembers pulls an instance from that provider on each call and hands it to the static
 * setter, which writes the field directly.
 */
package app.tv.injection;

import app.resources7.PlayBroadcaster;
import com.lorsatra.wplay.tv.fragment.TvHomeRowsFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TvHomeRowsFragmentMembersInjector implements MembersInjector<TvHomeRowsFragment> {
  public final javax.inject.Provider<PlayBroadcaster> playStatusBroadcastManagerProvider;

  public TvHomeRowsFragmentMembersInjector(
      javax.inject.Provider<PlayBroadcaster> playStatusBroadcastManagerProvider) {
    this.playStatusBroadcastManagerProvider = playStatusBroadcastManagerProvider;
  }

  public static MembersInjector<TvHomeRowsFragment> create(
      javax.inject.Provider<PlayBroadcaster> playStatusBroadcastManagerProvider) {
    return new TvHomeRowsFragmentMembersInjector(playStatusBroadcastManagerProvider);
  }

  @Override
  public void injectMembers(TvHomeRowsFragment instance) {
    // get() is called per injection, so whether fragments share a broadcaster depends on the
    // provider's scope.
    injectPlayStatusBroadcastManager(instance, playStatusBroadcastManagerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.TvHomeRowsFragment.playStatusBroadcastManager")
  public static void injectPlayStatusBroadcastManager(TvHomeRowsFragment instance,
      PlayBroadcaster playStatusBroadcastManager) {
    // Assigns the field directly, so it must be accessible from this class.
    instance.playStatusBroadcastManager = playStatusBroadcastManager;
  }
}
