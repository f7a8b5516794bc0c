/*
 * Dagger members injector for TvLibraryRowsFragment that fills the fragment's
 * playStatusBroadcastManager field with a PlayBroadcaster from its provider. The static create
 * factory and setter let other Dagger code build the injector or assign the field directly.
 */
package app.tv.injection;

import app.resources7.PlayBroadcaster;
import com.lorsatra.wplay.tv.fragment.TvLibraryRowsFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TvLibraryRowsMembersInjector implements MembersInjector<TvLibraryRowsFragment> {
  public final javax.inject.Provider<PlayBroadcaster> playStatusBroadcastManagerProvider;

  public TvLibraryRowsMembersInjector(
      javax.inject.Provider<PlayBroadcaster> playStatusBroadcastManagerProvider) {
    this.playStatusBroadcastManagerProvider = playStatusBroadcastManagerProvider;
  }

  public static MembersInjector<TvLibraryRowsFragment> create(
      javax.inject.Provider<PlayBroadcaster> playStatusBroadcastManagerProvider) {
    return new TvLibraryRowsMembersInjector(playStatusBroadcastManagerProvider);
  }

  @Override
  public void injectMembers(TvLibraryRowsFragment instance) {
    // The provider is asked on every injectMembers call, so whether two fragments share a
    // PlayBroadcaster depends on the provider's binding scope.
    injectPlayStatusBroadcastManager(instance, playStatusBroadcastManagerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.TvLibraryRowsFragment.playStatusBroadcastManager")
  public static void injectPlayStatusBroadcastManager(
      TvLibraryRowsFragment instance, PlayBroadcaster playStatusBroadcastManager) {
    instance.playStatusBroadcastManager = playStatusBroadcastManager;
  }
}
