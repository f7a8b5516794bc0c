/*
 * Supplies the string key registered for ListDetailViewModel. get and the static provide both
 * delegate to ListDetailViewModelKeyModule.provide, and checkNotNullFromProvides fails if that
 * yields null. create returns one shared instance held in InstanceHolder, built on first access to
 * that class.
 */
package app.list.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class ListDetailViewModelKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ListDetailViewModelKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ListDetailViewModelKeyModule.provide());
    }

    public static final class InstanceHolder {
        public static final ListDetailViewModelKeyFactory INSTANCE = new ListDetailViewModelKeyFactory();
    }
}
