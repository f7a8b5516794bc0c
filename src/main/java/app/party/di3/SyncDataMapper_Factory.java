/*
 * Dagger factory that supplies the PartyResponseMapper2 returned by
 * PartyMapperModule.provideSyncDataMapper and rejects a null result through
 * checkNotNullFromProvides.
 */
package app.party.di3;

import app.party4.PartyResponseMapper2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class SyncDataMapper_Factory implements Factory<PartyResponseMapper2> {
   public static SyncDataMapper_Factory create() {
      return SyncDataMapper_Factory.SingletonHolder.instance;
   }

   public static PartyResponseMapper2 provideSyncDataMapper() {
      return Preconditions.checkNotNullFromProvides(PartyMapperModule.INSTANCE.provideSyncDataMapper());
   }

   @Override
   public PartyResponseMapper2 get() {
      return provideSyncDataMapper();
   }

   /**
    * Shared stateless instance, created when the holder class is first used and returned by every
    * create call.
    */
   public static final class SingletonHolder {
      public static final SyncDataMapper_Factory instance = new SyncDataMapper_Factory();
   }
}
