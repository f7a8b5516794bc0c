/*
 * Supplies the TakeGiftViewModel key string to Hilt's view-model key set by delegating to
 * TakeGiftViewModelKeyModule.provide and null-checking its result. create returns one shared
 * instance, kept in a holder class that builds it when the holder is first loaded.
 */
package gift;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TakeGiftViewModelKeyFactory implements Factory<String> {
   public static TakeGiftViewModelKeyFactory create() {
      return TakeGiftViewModelKeyFactory.InstanceHolder.INSTANCE;
   }

   public static String provide() {
      return Preconditions.checkNotNullFromProvides(TakeGiftViewModelKeyModule.provide());
   }

   public String get() {
      return provide();
   }

   public static final class InstanceHolder {
      public static final TakeGiftViewModelKeyFactory INSTANCE = new TakeGiftViewModelKeyFactory();
   }
}
