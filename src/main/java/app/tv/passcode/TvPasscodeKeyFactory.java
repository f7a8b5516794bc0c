/*
 * Dagger factory that supplies the passcode view model's key String, qualified as
 * HiltViewModelMap.KeySet. Both get and the static provide delegate to
 * TvPasscodeKeyModule.provide.
 */
package app.tv.passcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class TvPasscodeKeyFactory implements Factory<String> {
   public static TvPasscodeKeyFactory create() {
      return TvPasscodeKeyFactory.SingletonHolder.instance;
   }

   public static String provide() {
      return Preconditions.checkNotNullFromProvides(TvPasscodeKeyModule.provide());
   }

   @Override
   public String get() {
      return provide();
   }

   // Single stateless instance, created when the holder class is first used.
   public static final class SingletonHolder {
      public static final TvPasscodeKeyFactory instance = new TvPasscodeKeyFactory();
   }
}
