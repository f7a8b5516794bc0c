/*
 * Supplies, as a Dagger factory, the view model key string from PlayerAutoNextKeyModule. One
 * shared instance is held in Holder, and get() delegates to the static provide().
 */
package app.player.autonext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PlayerAutoNextKeyFactory implements Factory<String> {
   public static PlayerAutoNextKeyFactory create() {
      return PlayerAutoNextKeyFactory.Holder.INSTANCE;
   }

   public static String provide() {
      // Throws NullPointerException if the module returns null.
      return Preconditions.checkNotNullFromProvides(PlayerAutoNextKeyModule.provide());
   }

   @Override
   public String get() {
      return provide();
   }

   public static final class Holder {
      public static final PlayerAutoNextKeyFactory INSTANCE = new PlayerAutoNextKeyFactory();
   }
}
