/*
 * Dagger factory for the library tab view model key string, which delegates to
 * LibraryTabViewModelKeyModule and rejects a null result through checkNotNullFromProvides. One
 * shared stateless instance is handed out by create.
 */
package ui.library.tab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class LibraryTabViewModelKeyFactory implements Factory<String>
{
    public static LibraryTabViewModelKeyFactory create() {
        // Holder's static field is set when that nested class is first loaded, so the single
        // instance is only created once create is first called.
        return Holder.INSTANCE;
    }
    
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(LibraryTabViewModelKeyModule.provide());
    }
    
    @Override
    public String get() {
        return provide();
    }
    
    public static final class Holder
    {
        public static final LibraryTabViewModelKeyFactory INSTANCE = new LibraryTabViewModelKeyFactory();
    }
}
