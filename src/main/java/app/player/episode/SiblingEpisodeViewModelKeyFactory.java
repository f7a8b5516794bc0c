/*
 * Supplies the view-model key string under the HiltViewModelMap.KeySet qualifier. One factory
 * instance comes from a lazily loaded holder class, and each get delegates to the module's static
 * provide, throwing if it returned null.
 */
package app.player.episode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SiblingEpisodeViewModelKeyFactory implements Factory<String> {

    public static final class SiblingEpisodeViewModelKeyHolder {
        public static final SiblingEpisodeViewModelKeyFactory INSTANCE = new SiblingEpisodeViewModelKeyFactory();
    }

    public static SiblingEpisodeViewModelKeyFactory create() {
        return SiblingEpisodeViewModelKeyHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(SiblingEpisodeViewModelKeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
