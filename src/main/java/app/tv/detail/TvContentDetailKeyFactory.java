/*
 * Dagger factory that supplies the String which TvContentDetailKeyModule contributes to Hilt's
 * view-model key set, under the HiltViewModelMap.KeySet qualifier. Both get and the static provide
 * delegate to the module's static method.
 */
package app.tv.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class TvContentDetailKeyFactory implements Factory<String> {
   public static TvContentDetailKeyFactory create() {
      return TvContentDetailKeyFactory.SingletonHolder.instance;
   }

   public static String provide() {
      return Preconditions.checkNotNullFromProvides(TvContentDetailKeyModule.provide());
   }

   @Override
   public String get() {
      return provide();
   }

   // Single stateless instance, created when the holder class is first used.
   public static final class SingletonHolder {
      public static final TvContentDetailKeyFactory instance = new TvContentDetailKeyFactory();
   }
}
