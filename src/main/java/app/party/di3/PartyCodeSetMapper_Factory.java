/*
 * Dagger factory that supplies the PartyResponseMapper built by
 * PartyMapperModule.providePartyCodeSetMapper, with the module's result passed through a non-null
 * check before it is returned.
 */
package app.party.di3;

import app.party4.PartyResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class PartyCodeSetMapper_Factory implements Factory<PartyResponseMapper> {
   public static PartyCodeSetMapper_Factory create() {
      return PartyCodeSetMapper_Factory.SingletonHolder.instance;
   }

   public static PartyResponseMapper providePartyCodeSetMapper() {
      return Preconditions.checkNotNullFromProvides(PartyMapperModule.INSTANCE.providePartyCodeSetMapper());
   }

   @Override
   public PartyResponseMapper get() {
      return providePartyCodeSetMapper();
   }

   /**
    * Keeps one shared instance that is created when the holder class is first used; create hands
    * that instance back because the factory has no state.
    */
   public static final class SingletonHolder {
      public static final PartyCodeSetMapper_Factory instance = new PartyCodeSetMapper_Factory();
   }
}
