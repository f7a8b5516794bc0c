/*
 * Writes an AdPlayer from its provider into the playerController field of AdultPlusFragment. It
 * performs one provider lookup per injectMembers call.
 */
package adult;

import ads.playback.AdPlayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdultPlusFragmentMembersInjector implements MembersInjector<AdultPlusFragment> {
    public final Provider<AdPlayer> playerControllerProvider;

    public AdultPlusFragmentMembersInjector(Provider<AdPlayer> playerControllerProvider) {
        this.playerControllerProvider = playerControllerProvider;
    }

    public static MembersInjector<AdultPlusFragment> create(Provider<AdPlayer> playerControllerProvider) {
        return new AdultPlusFragmentMembersInjector(playerControllerProvider);
    }

    @Override
    public void injectMembers(AdultPlusFragment instance) {
        // A provider without scope yields a new player for each fragment injected.
        injectPlayerController(instance, playerControllerProvider.get());
    }

    /**
     * Assigns the field directly, so the fragment must expose it as non-private.
     */
    @InjectedFieldSignature("com.lorsatra.theater.adult.AdultPlusFragment.playerController")
    public static void injectPlayerController(AdultPlusFragment instance, AdPlayer playerController) {
        instance.playerController = playerController;
    }
}
