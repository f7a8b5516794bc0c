/*
 * Dagger factory producing the GiftHistoryViewModel key string under the HiltViewModelMap.KeySet
 * qualifier. create returns one shared instance, built on first use through the holder class; get
 * and provide both delegate to the module method and fail if it returns null.
 */
package gift;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class ViewModelKeySetFactory implements Factory<String> {

    public static final class SingletonHolder {
        public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();
    }

    public static ViewModelKeySetFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(GiftHistoryViewModelKeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
