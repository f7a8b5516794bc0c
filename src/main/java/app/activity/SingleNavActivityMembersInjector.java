/*
 * Dagger members injector for SingleNavActivity that sets its single playStatusBroadcastManager
 * field from one PlayBroadcaster provider.
 */
package app.activity;

import app.resources7.PlayBroadcaster;

import com.lorsatra.wplay.activity.SingleNavActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SingleNavActivityMembersInjector implements MembersInjector<SingleNavActivity> {
    /**
     * Passed in through create or the constructor and kept for later injectMembers calls.
     */
    public final Provider<PlayBroadcaster> playStatusBroadcastManagerProvider;

    public SingleNavActivityMembersInjector(Provider<PlayBroadcaster> provider) {
        this.playStatusBroadcastManagerProvider = provider;
    }

    public static MembersInjector<SingleNavActivity> create(Provider<PlayBroadcaster> provider) {
        return new SingleNavActivityMembersInjector(provider);
    }

    /**
     * Static, so the field can be set on any SingleNavActivity without an injector instance.
     */
    @InjectedFieldSignature("com.lorsatra.wplay.activity.SingleNavActivity.playStatusBroadcastManager")
    public static void injectPlayStatusBroadcastManager(SingleNavActivity singleNavActivity, PlayBroadcaster playBroadcaster) {
        singleNavActivity.playStatusBroadcastManager = playBroadcaster;
    }

    @Override
    public void injectMembers(SingleNavActivity singleNavActivity) {
        // Calls get() on every injection, so whether activities share one PlayBroadcaster depends
        // on how the provider is bound.
        injectPlayStatusBroadcastManager(singleNavActivity, this.playStatusBroadcastManagerProvider.get());
    }
}
